/*
 * Extends BaseView with a raw-List quality setter and an isLive call that takes a String rather
 * than a boolean.
 */
package app.mvp.view;

import java.util.List;

public interface VideoQualityView extends BaseView {
    void setQuality(List videoQuality);

    void isLive(String isLive);
}
