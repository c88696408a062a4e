/*
 * Holds typed references to the views of a video player screen: a PlayerView from the ExoPlayer UI
 * library, spinners, buttons, text fields, layouts, and several nested bindings for toolbars,
 * controls and a progress overlay. There is only a constructor, so whatever creates an instance
 * must find each view and pass it in. Nested bindings are kept as binding objects, so their
 * children are reached through those objects rather than through fields here.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import container.ToolbarContainerBinding;
import overlay.ProgressOverlayBinding;
import toolbar.ToolbarBinding;
import controls.ControlsBinding;
import player.PlayerControlsBinding;

public final class VideoPlayerBinding {

    /**
     * A binding object, not a view; reach its children through it.
     */
    public final ToolbarContainerBinding inputToolbar;

    public final PlayerView playerView;

    public final ControlsBinding controlsBinding;

    /**
     * A nested binding for the progress overlay; like the other nested bindings it is stored as
     * built by the caller.
     */
    public final ProgressOverlayBinding progressOverlay;

    public final PlayerControlsBinding playerControlsBinding;

    public final ToolbarBinding contentBinding;

    public final CircleImageView avatarImage;

    /**
     * speedSpinner, captionSpinner and qualitySpinner are all MaterialSpinner, so only their
     * parameter positions tell them apart.
     */
    public final MaterialSpinner speedSpinner;

    public final MaterialSpinner captionSpinner;

    public final MaterialSpinner qualitySpinner;

    public final EditText messageEdit;

    public final TextView titleText;

    public final TextView captionText;

    public final TextView timeText;

    public final LinearLayout topLayout;

    public final LinearLayout inputLayout;

    public final LinearLayout controlsLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout extraLayout;

    public final RelativeLayout playerLayout;

    public final RelativeLayout overlayLayout;

    public final RelativeLayout containerLayout;

    public final Button sendButton;

    public final Button shareButton;

    public final Button fullscreenButton;

    public final Button nextButton;

    public final Button retryButton;

    public final Button previousButton;

    public final Button backButton;

    public final Button closeButton;

    public final ImageView thumbnailImage;

    /**
     * Takes 31 arguments in an order unlike the field declarations. Eight are Buttons, five are
     * LinearLayouts, and three each are RelativeLayouts, MaterialSpinners and TextViews. Swapping
     * two of one type still compiles and silently binds the wrong view. Each argument is stored as
     * given, without null checks.
     */
    public VideoPlayerBinding(LinearLayout topLayout, Button backButton, RelativeLayout playerLayout, EditText messageEdit, LinearLayout inputLayout, ToolbarContainerBinding inputToolbar, CircleImageView avatarImage, TextView titleText, MaterialSpinner qualitySpinner, Button sendButton, Button shareButton, LinearLayout controlsLayout, Button fullscreenButton, TextView timeText, ProgressOverlayBinding progressOverlay, LinearLayout bottomLayout, MaterialSpinner speedSpinner, Button nextButton, Button previousButton, RelativeLayout overlayLayout, MaterialSpinner captionSpinner, TextView captionText, LinearLayout extraLayout, ToolbarBinding contentBinding, ControlsBinding controlsBinding, RelativeLayout containerLayout, PlayerView playerView, Button retryButton, ImageView thumbnailImage, Button closeButton, PlayerControlsBinding playerControlsBinding) {
        this.topLayout = topLayout;
        this.backButton = backButton;
        this.playerLayout = playerLayout;
        this.messageEdit = messageEdit;
        this.inputLayout = inputLayout;
        this.inputToolbar = inputToolbar;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.qualitySpinner = qualitySpinner;
        this.sendButton = sendButton;
        this.shareButton = shareButton;
        this.controlsLayout = controlsLayout;
        this.fullscreenButton = fullscreenButton;
        this.timeText = timeText;
        this.progressOverlay = progressOverlay;
        this.bottomLayout = bottomLayout;
        this.speedSpinner = speedSpinner;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.overlayLayout = overlayLayout;
        this.captionSpinner = captionSpinner;
        this.captionText = captionText;

        this.extraLayout = extraLayout;
        this.contentBinding = contentBinding;
        this.controlsBinding = controlsBinding;
        this.containerLayout = containerLayout;
        this.playerView = playerView;

        this.retryButton = retryButton;
        this.thumbnailImage = thumbnailImage;
        this.closeButton = closeButton;
        this.playerControlsBinding = playerControlsBinding;
    }

}
