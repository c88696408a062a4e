/*
 * Keeps one screen's image view, RelativeLayout container, RecyclerView and nested ToolbarBinding,
 * all assigned once by the constructor without null checks. The LinearLayout root argument is not
 * retained.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import shared.ToolbarBinding;

public final class ImageListBinding {

    public final ImageView imageView;

    public final RelativeLayout containerLayout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public ImageListBinding(LinearLayout root, ImageView imageView, RelativeLayout containerLayout, RecyclerView recyclerView, ToolbarBinding toolbar)
    {
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
