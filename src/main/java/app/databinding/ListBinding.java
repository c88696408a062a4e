/*
 * Holds a list screen's recycler view, title text, toolbar binding and a MessageAdapter. The field
 * named headerBinding holds that adapter object, not a view binding. No field holds the
 * LinearLayout root.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;
import messages.MessageAdapter;

public final class ListBinding {

    public final RecyclerView recyclerView;

    public final MessageAdapter headerBinding;

    public final TextView titleText;

    public final ToolbarBinding contentBinding;

    public ListBinding(LinearLayout rootView, TextView titleText, RecyclerView recyclerView, ToolbarBinding contentBinding, MessageAdapter headerBinding) {
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.contentBinding = contentBinding;
    }

}
