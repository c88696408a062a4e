/*
 * Keeps fixed references to a button row's views: a LinearLayout root plus start and end images
 * and start and end views. The field shape matches ActionRowBinding field for field, so both are
 * filled the same way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ButtonRowBinding {

    public final LinearLayout rootLayout;

    public final ImageView startImage;

    public final ImageView endImage;

    public final View startView;

    public final View endView;

    public ButtonRowBinding(LinearLayout rootLayout, ImageView startImage, ImageView endImage, View startView, View endView)
    {
        this.rootLayout = rootLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.startView = startView;
        this.endView = endView;
    }
}
