/*
 * Single selection callback carrying a question model, a raw ArrayList and an int position.
 */
package app.mvp.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;

public interface TestQuestionCallback {
    void onQuestionSelected(TestQuestionModel model, ArrayList list, int pos);

}
