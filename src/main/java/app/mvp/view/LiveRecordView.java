/*
 * Extends BaseView with a loading toggle, setters for upcoming and recorded live models, and a
 * setter for the selected AllRecordModel.
 */
package app.mvp.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveRecordView extends BaseView {
    /**
     * Same signature as loadingData in PinCodeView and TeacherCoursesView, so one method serves
     * all of them in a class that implements them together.
     */
    void loadingData(boolean visibility);

    void showUpcomingLive(UpcomingLiveModel model);

    void showRecordedLive(LiveUpcomingRecordedModel model);

    void setSelectedRecordVideo(AllRecordModel recordModel);
}
