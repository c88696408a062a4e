/*
 * Extends BaseView with one setter taking a raw List of courses.
 */
package app.mvp.view;

import java.util.List;

public interface LinkedCourseView extends BaseView {
    void setLinkedCourse(List courseList);
}
