/*
 * Binds a header layout's image and title and pairs them with a fresh ToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;

import shared.ToolbarBinding;
import views.ViewFinder;

public final class ItemHeaderBinding {

    public final ImageView imageView;

    public final TextView titleView;

    public final ToolbarBinding toolbar;

    public ItemHeaderBinding(LinearLayout root, ImageView imageView, TextView titleView, ToolbarBinding toolbar)
    {
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Passes each lookup result straight into the constructor with no presence checks, so a
     * missing header_image or header_title leaves that field null instead of throwing. The toolbar
     * is a new ToolbarBinding, not one bound from view.
     */
    public static ItemHeaderBinding bind(View view)
    {
        return new ItemHeaderBinding((LinearLayout) view, (ImageView) ViewFinder.findView(R.id.header_image, view), (TextView) ViewFinder.findView(R.id.header_title, view), new ToolbarBinding());
    }
}
