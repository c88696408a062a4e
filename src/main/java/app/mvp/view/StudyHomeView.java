/*
 * Extends BaseView with many callbacks: raw-List setters for test series, courses, products,
 * notes, study material, records and test passes; typed setters for a selected quiz series or test
 * series; and dialog and navigation calls.
 */
package app.mvp.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface StudyHomeView extends BaseView {
    void setTestSeriesList(List testSeries);

    /**
     * Takes a boolean, whereas TestSeriesView's setMyTest takes no argument, so a class
     * implementing both must provide each overload.
     */
    void setMyTest(boolean flag);

    void setCourseList(List allCourses);

    void setProducts(List ebooks);

    void setNoResultLayout(String type);

    /**
     * Paid and free notes, like paid and free records below, arrive through separate raw-List
     * setters, so passing a list to the wrong setter still compiles.
     */
    void setPaidNotes(List notesPaidList);

    void setFreeNotes(List notesFreeList);

    void setStudyMaterialList(List studyStudyMaterialModelList);

    void setFreeRecords(List freeRecordsResultList);

    void setPaidRecords(List paidRecordsResultList);

    void setSelectedQuizSeries(QuizTestSeriesDataModel model);

    void setSelectedTestSeries(TestSeriesModel model);

    void setTestPassList(List videoTestTestPasses);

    void setQuizSeries(List testSeriesList);

    void showDialog();

    void dismissDialog();

    void setCoursesWithFolder(List recordedVideos);

    /**
     * No-argument form; TestTitleNavigationView declares an overload that takes a userId String.
     */
    void moveToTestTitleFragment();
}
