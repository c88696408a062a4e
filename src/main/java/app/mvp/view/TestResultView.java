/*
 * Extends BaseView with navigation to a retake or to a result, a close call, a report-error call,
 * a rank setter and a UI setup call.
 */
package app.mvp.view;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface TestResultView extends BaseView {
    void moveToTest(boolean isRetake);

    /**
     * close() and errorGeneratingReport() match TestPaperResultView's signatures, so one method of
     * each covers both interfaces.
     */
    void close();

    void moveToResult(TestOmrModel report);

    void errorGeneratingReport();

    void setUserRankDetails(UserRankItem userRankItem);

    void setUi();
}
