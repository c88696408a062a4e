/*
 * Extends BaseView with a raw-List category setter and a no-argument update call.
 */
package app.mvp.view;

import java.util.List;

public interface UserCategoryView extends BaseView{
    void setUserAppCategories(List appCategories);
    void userCategoryUpdated();
}
