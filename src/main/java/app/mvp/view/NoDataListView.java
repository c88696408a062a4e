/*
 * Extends BaseView with a result-list setter and a noData() call for the empty case.
 */
package app.mvp.view;

import java.util.List;

public interface NoDataListView extends BaseView {
    void setResultItems(List resultList);

    void noData();
}
