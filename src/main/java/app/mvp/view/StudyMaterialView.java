/*
 * Extends BaseView with category setters, a boolean no-data toggle, and a category click call
 * carrying a String.
 */
package app.mvp.view;

import java.util.List;

public interface StudyMaterialView extends BaseView {
    void setCategory(List list);

    void setNoDataLayout(boolean isData);

    void categorizedOnClick(String category);

    void setStudyMaterialUniqueCategory(List list);
}
