/*
 * Extends BaseView with one redirect call that carries a boolean status flag.
 */
package app.mvp.view;

public interface AppRedirectView extends BaseView {
    void redirect(boolean status);
}
