/*
 * Adds nothing to BaseView; it carries BaseView's contract under its own type.
 */
package app.mvp.view;

public interface TestBaseView extends BaseView {

}
