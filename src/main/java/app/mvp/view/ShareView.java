/*
 * Extends BaseView with a callback carrying a message String when there is nothing to share, and a
 * ShareDetailsModel setter.
 */
package app.mvp.view;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void emptyDataSet(String notAvailableForShare);

    void setShareData(ShareDetailsModel shareDetailsModel);
}
