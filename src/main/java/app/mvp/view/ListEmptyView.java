/*
 * Extends BaseView with an item setter and a separate noData() call for the empty case.
 */
package app.mvp.view;

import java.util.List;

public interface ListEmptyView extends BaseView {
    void setItems(List items);

    void noData();
}
