/*
 * Extends BaseView with a single no-argument dismiss() call that implementers must supply.
 */
package app.mvp.view;

public interface ActionView extends BaseView {
    void dismiss();
}
