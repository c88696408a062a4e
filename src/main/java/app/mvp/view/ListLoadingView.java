/*
 * Extends BaseView with a raw-List setter and a loading(boolean) visibility toggle.
 */
package app.mvp.view;

import java.util.List;

public interface ListLoadingView extends BaseView{
    void setList(List resultList);
    void loading(boolean visibility);
}
