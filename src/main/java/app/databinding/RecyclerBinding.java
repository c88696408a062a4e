/*
 * Holds a screen's recycler view, button, title text and toolbar binding; no field holds the
 * RelativeLayout root given to the constructor.
 */
package app.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class RecyclerBinding {

    public final Button button;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final ToolbarBinding contentBinding;

    /**
     * Arguments are stored as given with no null checks, in a parameter order that differs from
     * the field order.
     */
    public RecyclerBinding(RelativeLayout rootView, RecyclerView recyclerView, Button button, ToolbarBinding contentBinding, TextView titleText) {
        this.recyclerView = recyclerView;
        this.button = button;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
    }

}
