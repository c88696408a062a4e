/*
 * Holds references to a list screen's recycler view, floating action button, frame layout, a
 * layout with title and subtitle text, and the toolbar binding, each set once by the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import toolbar.ToolbarBinding;

public final class FabListBinding {

    public final FrameLayout frameLayout;

    public final FloatingActionButton floatingButton;

    public final TextView titleText;

    public final LinearLayout emptyLayout;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    public final ToolbarBinding contentBinding;

    /**
     * rootView is not stored, and every other argument is kept as given without null checks.
     * Callers must pass views in this parameter order, which differs from the field declaration
     * order.
     */
    public FabListBinding(RelativeLayout rootView, FrameLayout frameLayout, FloatingActionButton floatingButton, TextView titleText, LinearLayout emptyLayout, TextView subtitleText, RecyclerView recyclerView, ToolbarBinding contentBinding) {
        this.frameLayout = frameLayout;
        this.floatingButton = floatingButton;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

}
