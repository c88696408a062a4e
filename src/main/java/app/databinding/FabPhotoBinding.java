/*
 * Holds a photo screen's views: a floating action button, a PhotoView and a nested ToolbarBinding.
 * The constructor stores these three and keeps no reference to the RelativeLayout root.
 */
package app.databinding;

import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import shared.ToolbarBinding;

public final class FabPhotoBinding {

    public final FloatingActionButton fab;

    public final PhotoView photoView;

    public final ToolbarBinding toolbar;

    public FabPhotoBinding(RelativeLayout root, FloatingActionButton fab, PhotoView photoView, ToolbarBinding toolbar)
    {
        this.fab = fab;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }
}
