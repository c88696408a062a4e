/*
 * Extends BaseView with a no-argument show call and a no-argument hide call for an empty state.
 */
package app.mvp.view;

public interface EmptyStateView extends BaseView{
    void showEmptyState();

    void hideEmptyState();

}
