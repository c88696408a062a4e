/*
 * Single callback receiving a raw ArrayList; it does not extend BaseView.
 */
package app.mvp.view;

import java.util.ArrayList;

public interface MessageCallback {
    void onMessageReceived(ArrayList list);
}
