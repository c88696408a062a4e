/*
 * Extends BaseView with one navigation call that takes a userId String.
 */
package app.mvp.view;

public interface TestTitleNavigationView extends BaseView {
    void moveToTestTitleFragment(String userId);
}
