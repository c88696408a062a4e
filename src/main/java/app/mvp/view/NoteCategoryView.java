/*
 * Extends BaseView with a category-list setter and a navigation call that receives the chosen
 * NoteCategoryModel.
 */
package app.mvp.view;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void setCategory(ArrayList categoryList);

    void moveToNoteList(NoteCategoryModel categoryModel);
}
