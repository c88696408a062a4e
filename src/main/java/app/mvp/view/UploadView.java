/*
 * Extends BaseView with one success callback carrying the uploaded item's id.
 */
package app.mvp.view;

public interface UploadView extends BaseView {
    void uploadedSuccessfully(String id);
}
