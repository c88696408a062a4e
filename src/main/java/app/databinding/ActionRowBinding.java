/*
 * Holds fixed references to a row of views: a LinearLayout root with an image and a plain view at
 * each end. The caller passes all five in and the binding keeps them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ActionRowBinding {

    public final LinearLayout rootLayout;

    public final ImageView startImage;

    public final ImageView endImage;

    public final View startView;

    public final View endView;

    public ActionRowBinding(LinearLayout rootLayout, ImageView startImage, ImageView endImage, View startView, View endView)
    {
        this.rootLayout = rootLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.startView = startView;
        this.endView = endView;
    }
}
