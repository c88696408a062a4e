/*
 * Extends BaseView with raw-List setters for center courses and for centers, plus a typed setter
 * for the selected course.
 */
package app.mvp.view;

import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void setCenterCourses(List list);

    void setCenters(List list);

    void setSelectedCourse(OfflineCenterCourseModel centerCourseModel);
}
