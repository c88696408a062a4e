/*
 * Extends BaseView with an update callback carrying a String and a call that dismisses a progress
 * bar.
 */
package app.mvp.view;

public interface ProfileUpdateView extends BaseView{
    void profileUpdated(String update);
    void dismissProgressBar();
}
