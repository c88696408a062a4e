/*
 * Keeps a search screen's content layout, RecyclerView, search input and nested ToolbarBinding.
 * The constructor assigns these four and does not keep the RelativeLayout root, so the binding
 * offers no root field.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import shared.ToolbarBinding;

public final class SearchBarBinding {

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    public final ToolbarBinding toolbar;

    public SearchBarBinding(RelativeLayout root, LinearLayout contentLayout, RecyclerView recyclerView, EditText searchInput, ToolbarBinding toolbar)
    {
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }
}
