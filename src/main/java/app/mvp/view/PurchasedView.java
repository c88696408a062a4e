/*
 * Extends BaseView with two raw-List setters, one for courses and one for teachers.
 */
package app.mvp.view;

import java.util.List;

public interface PurchasedView extends BaseView {
    void setPurchasedCourses(List paidCourses);

    void setPurchasedTeachersList(List paidCourses);
}
