/*
 * Holds a media screen's views: an ExoPlayer PlayerView, title and description texts, a content
 * layout, a MaterialSpinner, a MathView and a nested ToolbarBinding.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

import shared.ToolbarBinding;

public final class MediaPlayerBinding {

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final MaterialSpinner spinner;

    public final TextView descriptionText;

    public final MathView mathView;

    public final ToolbarBinding toolbar;

    public final PlayerView playerView;

    /**
     * Stores the seven children in the order given. The LinearLayout root is not kept, and no
     * argument is checked for null.
     */
    public MediaPlayerBinding(LinearLayout root, TextView titleText, LinearLayout contentLayout, MaterialSpinner spinner, TextView descriptionText, MathView mathView, ToolbarBinding toolbar, PlayerView playerView)
    {
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.spinner = spinner;
        this.descriptionText = descriptionText;
        this.mathView = mathView;
        this.toolbar = toolbar;
        this.playerView = playerView;
    }
}
