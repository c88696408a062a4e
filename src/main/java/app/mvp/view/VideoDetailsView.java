/*
 * Single setter for an AllRecordModel; it does not extend BaseView.
 */
package app.mvp.view;

import com.tornevo.core.model.AllRecordModel;

public interface VideoDetailsView {
    void setVideoDetails(AllRecordModel link);
}
