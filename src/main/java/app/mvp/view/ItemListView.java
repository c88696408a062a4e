/*
 * Extends BaseView with a setter for a raw List and a separate call for the empty case.
 */
package app.mvp.view;

import java.util.List;

public interface ItemListView extends BaseView{
    void setList(List list);
    void setEmptyList();
}
