/*
 * Extends BaseView with a result navigation call, a close call, and a report-error call.
 */
package app.mvp.view;

import com.tornevo.core.model.TestPaperModel;

import java.util.List;

public interface TestPaperResultView extends BaseView {
    /**
     * questionLists and answerList are both raw Lists, so swapping them still compiles.
     */
    void moveToResultFragment(TestPaperModel model, List questionLists, List answerList);

    void close();

    void errorGeneratingReport();
}
