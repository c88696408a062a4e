/*
 * Extends BaseView with an UpcomingLiveModel setter, a boolean noData flag, and a raw List of
 * previous sessions.
 */
package app.mvp.view;

import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface LiveView extends BaseView {
    void setLiveModel(UpcomingLiveModel model);

    void noData(boolean data);

    void setPreviousLive(List previousLive);
}
