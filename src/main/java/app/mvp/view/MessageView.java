/*
 * Extends BaseView with one callback that carries an error message String.
 */
package app.mvp.view;

public interface MessageView extends BaseView {
    void showError(String errorMessage);
}
