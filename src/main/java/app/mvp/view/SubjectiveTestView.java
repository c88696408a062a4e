/*
 * Extends BaseView with a tab position setter, a TestSubjectiveModel setter and a no-argument
 * refresh call.
 */
package app.mvp.view;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveTestView extends BaseView {
    void setTabPosition(int position);

    void setView(TestSubjectiveModel subjectiveModel);
    void refresh();
}
