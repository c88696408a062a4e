/*
 * Holds a FrameLayout, a message TextView and a nested ToolbarBinding. The FrameLayout is the
 * first constructor argument, and the LinearLayout passed after it is not stored.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.ToolbarBinding;

public final class FrameTextBinding {

    public final FrameLayout frameLayout;

    public final ToolbarBinding toolbar;

    public final TextView messageText;

    public FrameTextBinding(FrameLayout frameLayout, LinearLayout layout, TextView messageText, ToolbarBinding toolbar)
    {
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }
}
