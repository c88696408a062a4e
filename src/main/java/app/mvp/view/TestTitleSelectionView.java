/*
 * Extends BaseView with test and quiz title setters, a fetching toggle, a max-attempt dialog and a
 * selection call.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleSelectionView extends BaseView {
    /**
     * Like showMaxTestAttemptDialog and selectTestTitle, this takes a TestTitleModel with a
     * fromResult flag that callers pass along unchanged.
     */
    void setTestTitleModel(TestTitleModel model, boolean fromResult);

    void setQuizTitleModel(QuizTitleModel model);

    void fetchingData(boolean visible);

    void showMaxTestAttemptDialog(TestTitleModel model, boolean fromResult);

    /**
     * Two-argument form; TestTitleListView declares a one-argument selectTestTitle, and a class
     * implementing both must provide each.
     */
    void selectTestTitle(TestTitleModel model, boolean fromResult);
}
