/*
 * Extends BaseView with one callback carrying a TestTitleModel and a flag for whether to show the
 * result.
 */
package app.mvp.view;

import com.tornevo.core.model.TestTitleModel;

public interface TestAttemptView extends BaseView {
    void showTestAttemptCount(TestTitleModel testTitleModel, boolean showResult);
}
