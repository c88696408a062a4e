/*
 * Extends BaseView with calls to open and hide an OTP dialog and a TeacherPaidCourseModel setter.
 */
package app.mvp.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherOtpView extends BaseView{
    void hideOTPDialog();
    void openOTPDialog();
    void setTeacherCourse(TeacherPaidCourseModel courseModel);
}
