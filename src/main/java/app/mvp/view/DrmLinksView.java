/*
 * Extends BaseView with one setter taking a raw ArrayList named drmHeaders.
 */
package app.mvp.view;

import java.util.ArrayList;

public interface DrmLinksView extends BaseView {
    void setMpdDrmLinks(ArrayList drmHeaders);
}
