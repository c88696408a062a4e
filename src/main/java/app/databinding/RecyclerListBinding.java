/*
 * Inflates the recycler list layout and binds its root, image view and recycler view. Before
 * building the object it checks that all four required children, including a RelativeLayout
 * container and a text view, are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class RecyclerListBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public RecyclerListBinding(LinearLayout root, ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without a parent, so the root stays detached until the caller attaches it. The
     * lookup order is image, container, list, text, and the first missing one is named in the
     * NullPointerException.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.recycler_list, null, false);
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (imageView != null) {
            id = R.id.container;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (relativeLayout != null) {
                // Cast only after the container is found; a root of another type throws
                // ClassCastException here.
                LinearLayout root = (LinearLayout) rootView;

                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                if (recyclerView != null) {
                    id = R.id.text;
                    TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (textView != null) {
                        // Reached only when all four lookups have returned non-null views.
                        return new RecyclerListBinding(root, imageView, recyclerView);
                    }
                }
            }
        }
        // If id is not one of the app's resources, getResourceName throws
        // Resources.NotFoundException instead of producing the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
