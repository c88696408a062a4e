/*
 * Single callback receiving a raw ArrayList; it does not extend BaseView.
 */
package app.mvp.view;

import java.util.ArrayList;

public interface ListResultCallback {
    void onResult(ArrayList result);
}
