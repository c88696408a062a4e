/*
 * Inflates one of two list layouts and wraps its LinearLayout root and RecyclerView in a binding.
 * inflate needs a container FrameLayout and a recycler child, while inflateList needs only a
 * RecyclerView under R.id.content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class ListItemBinding {

    public final LinearLayout root;

    public final RecyclerView list;

    public ListItemBinding(LinearLayout rootLayout, RecyclerView recyclerView)
    {
        this.root = rootLayout;
        this.list = recyclerView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater)
    {
        // Inflated with no parent and attachToRoot set to false, so the root comes back detached
        // and the caller must add binding.root to a view hierarchy.
        View view = inflater.inflate(R.layout.list_item, null, false);
        int id = R.id.container;
        // The container only has to exist and is not stored. If it is missing, id still holds
        // R.id.container for the error message.
        if (((FrameLayout) ViewFinder.findView(id, view)) != null) {
            id = R.id.recycler;
            RecyclerView recycler = ((RecyclerView) ViewFinder.findView(id, view));
            if (recycler != null) {
                return new ListItemBinding(((LinearLayout) view), recycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemBinding inflateList(LayoutInflater inflater)
    {
        ListItemBinding binding;
        View view = inflater.inflate(R.layout.plain_list, null, false);
        // The id is written inline in both places rather than tracked in a variable, because only
        // this one lookup can fail.
        RecyclerView recycler = ((RecyclerView) ViewFinder.findView(R.id.content, view));
        if (recycler != null) {
            binding = new ListItemBinding(((LinearLayout) view), recycler);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
        }
        return binding;
    }
}
