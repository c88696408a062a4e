/*
 * Extends BaseView with one callback receiving a TestAnalysisModel and another receiving a
 * RankModel.
 */
package app.mvp.view;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

public interface TestAnalysisView extends BaseView {
    void showTestAnalysis(TestAnalysisModel response);

    void showRank(RankModel rankModel);
}
