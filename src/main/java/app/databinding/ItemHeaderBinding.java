package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.ToolbarBinding;

public final class ItemHeaderBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final ToolbarBinding toolbar;

    /**
     * Only the child views are kept; the root argument is not stored.
     */
    public ItemHeaderBinding(LinearLayout root, ImageView imageView, TextView titleView, ToolbarBinding toolbar)
    {
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        return;
    }
}
