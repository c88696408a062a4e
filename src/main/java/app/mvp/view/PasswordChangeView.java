/*
 * Extends BaseView with a success callback carrying a response String and a no-argument error
 * call.
 */
package app.mvp.view;

public interface PasswordChangeView extends BaseView {
    void changedSuccessfully(String response);

    void error();
}
