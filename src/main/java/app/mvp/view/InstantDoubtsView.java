/*
 * Extends BaseView with callbacks for fetched doubts, a single answer, and the result of an
 * upload.
 */
package app.mvp.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {
    void setInstantDoubts(InstantDoubtsData instantDoubts);
    void setAnswer(InstantDoubtsAnswerModel answer);
    /**
     * message and doubtId are both Strings, so the compiler cannot catch them passed in the wrong
     * order.
     */
    void uploadStatus(boolean status, String message, String doubtId);
}
