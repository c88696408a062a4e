/*
 * Extends BaseView with a timer text setter, a visibility toggle, a success call and a
 * no-connection layout call.
 */
package app.mvp.view;

public interface TimerView extends BaseView {
    void setTimer(String time);

    void setTranslateVisibility(boolean visibility);

    void onSuccess();

    void setLayoutForNoConnection();
}
