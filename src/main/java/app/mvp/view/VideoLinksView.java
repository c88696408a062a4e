/*
 * Extends BaseView with two setVideoLinks overloads and a call that receives an AllRecordModel.
 */
package app.mvp.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Request;

import java.util.List;

public interface VideoLinksView extends BaseView {
    /**
     * Java picks this overload or the Request one below at compile time from the second argument's
     * static type.
     */
    void setVideoLinks(AllRecordModel videoModel, List links);
    void setVideoLinks(AllRecordModel videoModel, Request links);
    void fetchVimeoUrls(AllRecordModel videoModel);
}
