/*
 * Extends BaseView with question display, section navigation, submit-visibility toggles, a timer
 * restart and an int remaining-time query.
 */
package app.mvp.view;

import com.tornevo.core.model.TestQuestionModel;

public interface TestQuestionView extends BaseView {
    void showEndDialog();

    /**
     * Returns int, while OmrTestView's getRemainingTime returns long; because the signatures match
     * but the return types differ, no single class can implement both interfaces.
     */
    int getRemainingTime();

    void setView(TestQuestionModel model);

    void setCenterSectionSubmitVisibility(boolean visible);

    void setCenterTestSubmitVisibility(boolean visible);

    void moveToNextSection();

    void moveToPreviousSection();

    void restartQuestionTimer();
}
