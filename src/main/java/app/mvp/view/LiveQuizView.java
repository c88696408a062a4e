/*
 * Extends BaseView with a call that shows a LiveQuizResponseModel and one that hides it.
 */
package app.mvp.view;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {
    void setQuizLayout(LiveQuizResponseModel model);

    void hideQuizLayout();
}
