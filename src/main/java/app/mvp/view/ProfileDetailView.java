/*
 * Extends BaseView with a GeneralModel profile setter and a noData() call for the empty case.
 */
package app.mvp.view;

import com.tornevo.core.model.GeneralModel;

public interface ProfileDetailView extends BaseView {
    void setProfile(GeneralModel profile);
    void noData();
}
