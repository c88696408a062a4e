/*
 * Extends UserCategoryView rather than BaseView directly, adding progress bar show and dismiss
 * calls and a category call.
 */
package app.mvp.view;

public interface UserCategoryLoaderView  extends UserCategoryView{
    void showProgressBar();

    void dismissProgressBar();

    void callUserAppCategory();
}
