/*
 * Pairs a frame layout with the toolbar binding of the same screen; no field holds the
 * LinearLayout root given to the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameBinding2 {

    public final FrameLayout frameLayout;

    public final ToolbarBinding contentBinding;

    public FrameBinding2(LinearLayout rootView, FrameLayout frameLayout, ToolbarBinding contentBinding) {
        this.frameLayout = frameLayout;
        this.contentBinding = contentBinding;
    }
}
