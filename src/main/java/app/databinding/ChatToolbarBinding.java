/*
 * bind ignores the given view and returns a new, empty binding.
 */
package app.databinding;

import android.view.View;

public final class ChatToolbarBinding {

    public static ChatToolbarBinding bind(View view) {
        return new ChatToolbarBinding();
    }
}
