/*
 * An empty extension of BaseView; implementers owe only BaseView's methods.
 */
package app.mvp.view;

public interface EmptyTeacherView extends BaseView {
}
