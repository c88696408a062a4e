/*
 * Extends BaseView with a listener setter, a progress setter, and lookup and removal of downloads
 * by String id.
 */
package app.mvp.view;

import com.tornevo.core.model.NewDownloadModel;

public interface DownloadView extends BaseView {
    void setDownloadListener(X3.a_2 downloadListener);

    void setProgress(int progress);

    NewDownloadModel getDownloadModel(String id);

    void removeDownload(String id);
}
