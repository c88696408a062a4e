/*
 * Extends BaseView with a loading toggle, a raw-List notes setter and a setter for unique
 * categories.
 */
package app.mvp.view;

import java.util.List;

public interface NotesView extends BaseView {
    void loading(boolean isLoading);

    void setNotes(List notes);

    void setUniqueCategories(List uniqueCategories);
}
