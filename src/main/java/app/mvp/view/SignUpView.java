/*
 * Extends BaseView with a success callback carrying a SignUpModel and an error callback carrying a
 * message.
 */
package app.mvp.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void userRegisteredSuccessfully(SignUpModel response);

    void signUpError(String errorMessage);
}
