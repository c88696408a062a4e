/*
 * Receives each delivered live doubt as one FirebaseLiveDoubtModel.
 */
package app.mvp.view;

import com.tornevo.core.model.FirebaseLiveDoubtModel;

public interface LiveDoubtsListener extends BaseView {
    void onLiveDoubtChange(FirebaseLiveDoubtModel model);
}
