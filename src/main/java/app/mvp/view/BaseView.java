package app.mvp.view;

/** Base of every view interface of the app. */
public interface BaseView {
}
