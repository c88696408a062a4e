/*
 * Extends BaseView with one setter for a raw List of video doubts.
 */
package app.mvp.view;

import java.util.List;

public interface DoubtsView extends BaseView{
     void setUserVideoDoubts(List doubtList);
}
