/*
 * Extends BaseView with a no-connection layout call, a my-test call, selected-series setters and
 * raw-List setters for series.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    void setLayoutForNoConnection();

    void setMyTest();

    /**
     * Overloaded with a QuizTestSeriesDataModel form below; Java picks between the two at compile
     * time from the argument's static type.
     */
    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel);

    void setTestSeries(List tests);

    void setQuizTestSeries(List tests);
}
