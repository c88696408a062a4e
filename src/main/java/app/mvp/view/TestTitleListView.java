/*
 * Extends BaseView with setters for a test or quiz series, a test mode, navigation to titles and
 * subjective tests, lookups of stored papers and attempts, and success and failure callbacks for
 * attempt counts. Four of its members return values; the rest are void.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestTitleListView extends BaseView {
    void setView(TestSeriesModel model);

    void setTestMode(int mode);

    void setLayoutForNoConnection();

    void selectTestTitle(TestTitleModel model);

    /**
     * Overload of setView(TestSeriesModel); the static type of the argument decides which one is
     * called.
     */
    void setView(QuizTestSeriesDataModel model);

    /**
     * Returns void despite its name; results come back through testAttemptCountSuccess or
     * testAttemptCountFailure below.
     */
    void getTestAttemptsCount(TestTitleModel model, boolean fromResult);

    void moveToTestSubjective(TestSubjectiveModel model);

    void loadingData(boolean visible);

    /**
     * All three parameters are raw Lists, so calls that pass them in the wrong order still
     * compile.
     */
    void setTestTitle(List tests, List newTestAttempt, List attemptedTest);

    /**
     * Keyed by TestTitleModel like isTestPaperPresent; the interface leaves the value for an
     * absent paper to the implementer.
     */
    TestPaperModel getTestPaperPresent(TestTitleModel model);

    boolean isTestPaperPresent(TestTitleModel model);

    /**
     * Keyed by TestSubjectiveModel like isTestSubjectivePresent, the same getter-and-query pairing
     * as for test papers.
     */
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel model);

    boolean isTestSubjectivePresent(TestSubjectiveModel model);

    void testAttemptCountFailure(TestTitleModel testTitleModel);

    /**
     * Carries the fromResult flag passed to getTestAttemptsCount, whereas the failure callback
     * above receives only the model.
     */
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean fromResult);

}
