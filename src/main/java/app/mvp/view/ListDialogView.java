/*
 * Extends BaseView with an item setter taking a raw List and a call to hide the dialog.
 */
package app.mvp.view;

import java.util.List;

public interface ListDialogView extends BaseView {
    void setItems(List items);

    void hideDialog();
}
