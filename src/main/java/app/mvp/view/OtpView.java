/*
 * Extends BaseView with separate error callbacks for sending and for verifying, plus two success
 * callbacks.
 */
package app.mvp.view;

public interface OtpView extends BaseView {
    void otpSentError(String errorMessage);

    void otpVerifyError(String errorMessage);

    void otpSent(String message);

    void otpVerified();
}
