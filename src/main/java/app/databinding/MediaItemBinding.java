/*
 * Holds references to the views of a media item under shared field names, so code can read
 * titleText, labelOne and the rest without knowing which layout produced them. The broad fields
 * are typed as View or ViewGroup so that views of different concrete classes fit the same slot.
 * Nothing records which constructor built an instance, so a caller must know the layout before
 * casting a field to a narrower type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import pl.droidsonroids.gif.GifImageView;

// One holder shared by several layouts; each constructor fills the fields from a different view set.
public final class MediaItemBinding {

    public final ImageView avatarImage;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView captionText;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * A LinearLayout in the first two constructors and a Spinner in the third; Spinner is itself a
     * ViewGroup, so both fit.
     */
    public final ViewGroup container;

    /**
     * A RelativeLayout, a LinearLayout or a Spinner, depending on which constructor built the
     * instance.
     */
    public final ViewGroup footer;

    /**
     * A LinearLayout in the first two constructors but a Button in the third, so do not assume it
     * is a container.
     */
    public final View rootView;

    /**
     * An ImageView, a GifImageView or a Spinner, depending on the constructor.
     */
    public final View progressView;

    /**
     * A CardView, a ProgressBar or a TextView, depending on the constructor.
     */
    public final View contentView;

    public MediaItemBinding(RelativeLayout footer, LinearLayout rootView, TextView titleText, ImageView avatarImage, ImageView progressView, CardView contentView, TextView subtitleText, TextView timeText, TextView captionText, TextView labelOne, TextView labelTwo, TextView labelThree, LinearLayout container, TextView labelFour) {
        this.footer = footer;
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.captionText = captionText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.container = container;
        this.labelFour = labelFour;
    }

    /**
     * Here progressView receives a GifImageView and contentView a ProgressBar, the reverse of what
     * their names might suggest.
     */
    public MediaItemBinding(LinearLayout rootView, LinearLayout container, TextView titleText, LinearLayout footer, TextView subtitleText, TextView timeText, ImageView avatarImage, GifImageView progressView, TextView captionText, ProgressBar contentView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.footer = footer;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        this.captionText = captionText;
        this.contentView = contentView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * rootLayout is not kept; the field rootView receives the Button argument, and container,
     * footer and progressView all receive Spinners.
     */
    public MediaItemBinding(RelativeLayout rootLayout, Button rootView, TextView titleText, TextView subtitleText, TextView timeText, Spinner container, TextView captionText, ImageView avatarImage, TextView labelOne, TextView labelTwo, Spinner footer, Spinner progressView, TextView labelThree, TextView labelFour, TextView contentView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.container = container;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.footer = footer;
        this.progressView = progressView;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.contentView = contentView;
    }

}
