/*
 * Extends BaseView with a call for a single TeacherPaidCourseModel, a raw-List setter for several,
 * and a no-connection layout call.
 */
package app.mvp.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherPaidView extends BaseView {
    void showPaidCourse(TeacherPaidCourseModel courseModel);
    void setPaidCourses(List modelList);
    void setLayoutForNoConnection();
}
