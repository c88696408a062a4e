/*
 * Extends BaseView with a success callback carrying an OTPSignInResponse, an incorrect-code call
 * and a sent call carrying the phone number.
 */
package app.mvp.view;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpVerificationView extends BaseView {
    void verifiedSuccessfully(OTPSignInResponse response);

    void inCorrectOTP();

    void OTPSentSuccessfully(String phoneNumber);
}
