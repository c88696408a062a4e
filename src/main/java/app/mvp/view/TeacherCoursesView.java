/*
 * Extends BaseView with a course list setter, a loading toggle and a no-connection layout call.
 */
package app.mvp.view;

import java.util.List;

public interface TeacherCoursesView extends BaseView {
    void setCourses(List courses);
    void loadingData(boolean visibility);
    void setLayoutForNoConnection();
}
