/*
 * Extends BaseView with one callback that receives a StudyPassContentData.
 */
package app.mvp.view;

import com.tornevo.core.model.StudyPassContentData;

public interface ContentCountView extends BaseView {
    void setContentCount(StudyPassContentData data);
}
