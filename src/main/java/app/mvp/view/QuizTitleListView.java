/*
 * Extends BaseView with raw-List setters for quizzes, series and titles, plus two calls that each
 * receive a QuizTitleModel.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleListView extends BaseView {
    void setQuizList(List titleList);

    void setQuizSeries(List testSeries);

    void setQuizTitles(List titleList);

    /**
     * Shares its parameter type with onQuizTitleSelected, so the compiler cannot catch a call made
     * to the wrong one.
     */
    void showQuizTitleDetails(QuizTitleModel quizTitleModel);

    void onQuizTitleSelected(QuizTitleModel quizTitleModel);
}
