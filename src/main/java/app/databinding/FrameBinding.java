/*
 * Pairs a FrameLayout content area with a nested ToolbarBinding; the LinearLayout root passed to
 * the constructor is not kept.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import shared.ToolbarBinding;

public final class FrameBinding {

    public final FrameLayout frameLayout;

    public final ToolbarBinding toolbar;

    public FrameBinding(LinearLayout root, FrameLayout frameLayout, ToolbarBinding toolbar)
    {
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}
