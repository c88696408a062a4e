/*
 * Extends BaseView with one call that hands over an OkHttp ResponseBody.
 */
package app.mvp.view;

public interface FileSaveView extends BaseView {
     void saveFile(okhttp3.ResponseBody body);
}
