/*
 * Extends BaseView with a failure-message callback and a no-argument redirect call.
 */
package app.mvp.view;

public interface EnrollmentView extends BaseView {
    void showFailedMessage(String message);
    void redirectToMyCourses();
}
