/*
 * Download events: progress, a finished File with its name, and failures delivered as an
 * IOException argument instead of being thrown.
 */
package app.mvp.view;

import java.io.File;
import java.io.IOException;

public interface DownloadCallback {
    /**
     * Both arguments are int, so swapping them still compiles.
     */
    void onProgressUpdate(int progress, int totalSize);
    void onFileDownloaded(File file, String fileName);
    void onDownloadError(IOException e);
}
