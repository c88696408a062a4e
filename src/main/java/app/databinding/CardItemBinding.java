/*
 * Binds a card layout to typed fields by finding each required child view by id under a given
 * root. bind checks the ids in a fixed order and stops at the first one that is absent. It calls
 * the constructor only when every check passes. The root itself must be a CardView, and the header
 * child is handed to ItemHeaderBinding.bind, so the header's binding sits inside this one as a
 * field. Every field is final and set once, so an instance is a fixed snapshot of references into
 * one view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Each field is a reference into the view tree given to bind; the constructor assigns the
 * arguments directly and keeps no state of its own.
 */
public final class CardItemBinding {

    public final Button actionButton;

    /**
     * When built by bind this is the same object as rootCard, because bind passes the root for
     * both parameters.
     */
    public final CardView cardView;

    public final Button firstButton;

    public final Button secondButton;

    /**
     * bind fills this from R.id.card_title.
     */
    public final TextView titleText;

    /**
     * bind fills this from R.id.card_subtitle.
     */
    public final TextView subtitleText;

    /**
     * bind fills this from R.id.icon.
     */
    public final ImageView iconImage;

    /**
     * labelOne through labelFive are filled from R.id.label1 through R.id.label5, in that order.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * The root view given to bind, cast to CardView; a root of any other type fails that cast with
     * ClassCastException.
     */
    public final CardView rootCard;

    /**
     * A separate binding object made by ItemHeaderBinding.bind from the view under R.id.header,
     * not a view itself; the header's children are reached through it.
     */
    public final ItemHeaderBinding includedBinding;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final ImageView imageThree;

    /**
     * bind fills layoutOne, layoutTwo and layoutThree from R.id.layout_one, R.id.layout_two and
     * R.id.layout_three.
     */
    public final LinearLayout layoutOne;

    public final ImageView imageFour;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final ImageView imageFive;

    public final Button buttonOne;

    public final Button buttonTwo;

    /**
     * Stores each argument as given with no null checks, so a caller other than bind must supply
     * non-null views itself. Many parameters share a type: five Buttons, nine TextViews, six
     * ImageViews, three LinearLayouts and two CardViews. Swapping two of the same type still
     * compiles and silently binds the wrong view, so keep the argument order that bind uses.
     */
    public CardItemBinding(CardView rootCard, Button firstButton, CardView cardView, Button secondButton, TextView titleText, TextView subtitleText, ImageView iconImage, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, Button actionButton, ItemHeaderBinding includedBinding, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo, ImageView imageThree, LinearLayout layoutOne, ImageView imageFour, LinearLayout layoutTwo, LinearLayout layoutThree, ImageView imageFive, Button buttonOne, Button buttonTwo) {
        this.rootCard = rootCard;
        this.firstButton = firstButton;
        this.cardView = cardView;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne;
        this.imageFour = imageFour;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.imageFive = imageFive;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
    }

    /**
     * Returns a binding only when every required id resolves to a non-null child. Otherwise it
     * throws a NullPointerException naming the first missing id and never returns null or a partly
     * filled object. Example: if first_button and second_button are found but card_title is not,
     * control falls out of the nested checks with id equal to R.id.card_title, and the message
     * names that entry. Each found view is cast to the expected type, so a child of another type
     * throws ClassCastException at its cast instead of the missing-view error.
     */
    public static CardItemBinding bind(View rootView) {
        // Each required child is looked up in turn; id holds the id reported if one is missing.
        int id = R.id.first_button;
        // This lookup runs before rootView is cast, so a missing first_button is reported as a
        // missing view even when the root is not a CardView.
        Button firstButton = (Button) ViewFinder.findChildViewById(id, rootView);
        if (firstButton != null) {
            // An unchecked cast: a root that is not a CardView throws ClassCastException here, but
            // only after first_button has been found.
            CardView rootCard = (CardView) rootView;
            id = R.id.second_button;
            Button secondButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (secondButton != null) {
                id = R.id.card_title;
                TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (titleText != null) {
                    id = R.id.card_subtitle;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (subtitleText != null) {
                        id = R.id.icon;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (iconImage != null) {
                            id = R.id.label1;
                            TextView labelOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (labelOne != null) {
                                id = R.id.label2;
                                TextView labelTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (labelTwo != null) {
                                    id = R.id.label3;
                                    TextView labelThree = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (labelThree != null) {
                                        id = R.id.label4;
                                        TextView labelFour = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (labelFour != null) {
                                            id = R.id.label5;
                                            TextView labelFive = (TextView) ViewFinder.findChildViewById(id, rootView);
                                            if (labelFive != null) {
                                                id = R.id.action_button;
                                                Button actionButton = (Button) ViewFinder.findChildViewById(id, rootView);
                                                if (actionButton != null) {
                                                    id = R.id.header;
                                                    // Kept as a plain View because it is the root of an
                                                    // included layout; its own children are found by
                                                    // ItemHeaderBinding.bind, not by this method.
                                                    View includedView = ViewFinder.findChildViewById(id, rootView);
                                                    if (includedView != null) {
                                                        // Runs before the remaining lookups, so any
                                                        // exception from the header's bind surfaces before
                                                        // later ids in this card are checked.
                                                        ItemHeaderBinding includedBinding = ItemHeaderBinding.bind(includedView);
                                                        id = R.id.card_layout;
                                                        LinearLayout linear = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                        if (linear != null) {
                                                            id = R.id.image_one;
                                                            ImageView imageOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                            if (imageOne != null) {
                                                                id = R.id.image_two;
                                                                ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                if (imageTwo != null) {
                                                                    id = R.id.text_one;
                                                                    TextView textOne = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                    if (textOne != null) {
                                                                        id = R.id.text_two;
                                                                        TextView textTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (textTwo != null) {
                                                                            id = R.id.image_three;
                                                                            ImageView imageThree = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                            if (imageThree != null) {
                                                                                id = R.id.layout_one;
                                                                                LinearLayout layoutOne = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                if (layoutOne != null) {
                                                                                    id = R.id.image_four;
                                                                                    ImageView imageFour = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (imageFour != null) {
                                                                                        id = R.id.layout_two;
                                                                                        LinearLayout layoutTwo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (layoutTwo != null) {
                                                                                            id = R.id.image_text;
                                                                                            TextView imageText = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                            if (imageText != null) {
                                                                                                id = R.id.photo;
                                                                                                // The cast requires a CircleImageView; a plain
                                                                                                // ImageView at this id throws ClassCastException.
                                                                                                CircleImageView photo = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (photo != null) {
                                                                                                    id = R.id.layout_three;
                                                                                                    LinearLayout layoutThree = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (layoutThree != null) {
                                                                                                        id = R.id.title_two;
                                                                                                        TextView titleTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                        if (titleTwo != null) {
                                                                                                            id = R.id.image_five;
                                                                                                            ImageView imageFive = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                                            if (imageFive != null) {
                                                                                                                id = R.id.button_one;
                                                                                                                Button buttonOne = (Button) ViewFinder.findChildViewById(id, rootView);
                                                                                                                if (buttonOne != null) {
                                                                                                                    id = R.id.button_two;
                                                                                                                    Button buttonTwo = (Button) ViewFinder.findChildViewById(id, rootView);
                                                                                                                    if (buttonTwo != null) {
                                                                                                                        // Reached only at the deepest level, after every
                                                                                                                        // lookup has succeeded. The arguments follow the
                                                                                                                        // constructor's parameter list, starting with the
                                                                                                                        // root passed twice, rather than the order of the
                                                                                                                        // lookups.
                                                                                                                        return new CardItemBinding(rootCard, firstButton, rootCard, secondButton, titleText, subtitleText, iconImage, labelOne, labelTwo, labelThree, labelFour, labelFive, actionButton, includedBinding, imageOne, imageTwo, textOne, textTwo, imageThree, layoutOne, imageFour, layoutTwo, layoutThree, imageFive, buttonOne, buttonTwo);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id that failed, because it is set before each lookup and not changed
        // after a miss. getResourceName turns that id into its resource name for the message, and
        // throws Resources.NotFoundException for an id that is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the name in package:type/entry form that
        // getResourceName returns, which tells you which layout child to look for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
