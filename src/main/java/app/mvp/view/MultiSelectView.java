/*
 * Extends BaseView with setters for the full list and for the currently selected items.
 */
package app.mvp.view;

import java.util.ArrayList;
import java.util.List;

public interface MultiSelectView extends BaseView {
    void setList(List list);

    void setSelectedItems(ArrayList selectedItems);
}
