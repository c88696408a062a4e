/*
 * Extends BaseView with a screenshot query that the implementer answers and a LiveVideoModel
 * setter.
 */
package app.mvp.view;

import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {
    boolean isScreenshotEnabled();

    void setSelectedLiveVideoModel(LiveVideoModel model);
}
