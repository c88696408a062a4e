/*
 * Extends BaseView with one setter that receives a YoutubeDataApiModel.
 */
package app.mvp.view;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView {
    void setData(YoutubeDataApiModel model);
}
