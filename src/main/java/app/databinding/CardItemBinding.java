package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds direct references to the views of a card item layout. bind never returns a partly filled
 * instance.
 */
public final class CardItemBinding {

    /**
     * Assigned from the constructor like every field here; after construction no field can be
     * reassigned.
     */
    public final Button actionButton;

    /**
     * When built by bind, this is the same object as rootCard, because bind passes the root view
     * for both.
     */
    public final CardView cardView;

    public final Button firstButton;

    public final Button secondButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * The root of the bound layout. bind casts the view it receives to CardView, so a root of
     * another type throws ClassCastException.
     */
    public final CardView rootCard;

    /**
     * Binding for the included header, built from the view found under its id by
     * ItemHeaderBinding.bind.
     */
    public final ItemHeaderBinding includedBinding;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final ImageView imageThree;

    public final LinearLayout layoutOne;

    public final ImageView imageFour;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final ImageView imageFive;

    public final Button buttonOne;

    public final Button buttonTwo;

    /**
     * Nothing here looks views up or checks them for null. A caller other than bind gets exactly
     * the references it passes in.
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
     * Resolves every required child of rootView in a fixed order and returns a complete binding.
     * If a child is missing, it throws NullPointerException naming the first missing id and never
     * returns null. Lookups after the first miss do not run, so only one missing id is ever
     * reported.
     */
    public static CardItemBinding bind(View rootView) {
        // Each required child is looked up in turn; i10 holds the id reported if one is missing.
        int i10 = 2131362281;
        // Each cast assumes the layout declares that widget type under the id. A view of another
        // type with the same id throws ClassCastException instead of the missing-view error.
        Button firstButton = (Button) ViewFinder.findChildViewById(i10, rootView);
        if (firstButton != null) {
            // The root cast runs only after the first child is found. If that child is missing,
            // the missing-view error comes first even when the root is not a CardView.
            CardView rootCard = (CardView) rootView;
            i10 = 2131362302;
            Button secondButton = (Button) ViewFinder.findChildViewById(i10, rootView);
            if (secondButton != null) {
                i10 = 2131362307;
                TextView titleText = (TextView) ViewFinder.findChildViewById(i10, rootView);
                if (titleText != null) {
                    i10 = 2131362419;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(i10, rootView);
                    if (subtitleText != null) {
                        i10 = 2131362529;
                        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                        if (iconImage != null) {
                            i10 = 2131362610;
                            TextView labelOne = (TextView) ViewFinder.findChildViewById(i10, rootView);
                            if (labelOne != null) {
                                i10 = 2131362611;
                                TextView labelTwo = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                if (labelTwo != null) {
                                    i10 = 2131362612;
                                    TextView labelThree = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                    if (labelThree != null) {
                                        i10 = 2131362613;
                                        TextView labelFour = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                        if (labelFour != null) {
                                            i10 = 2131362614;
                                            TextView labelFive = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                            if (labelFive != null) {
                                                i10 = 2131362719;
                                                Button actionButton = (Button) ViewFinder.findChildViewById(i10, rootView);
                                                if (actionButton != null) {
                                                    i10 = 2131362969;
                                                    View includedView = ViewFinder.findChildViewById(i10, rootView);
                                                    if (includedView != null) {
                                                        // The header binding is made as soon as its view is
                                                        // found, before the remaining children are checked.
                                                        // An exception from ItemHeaderBinding.bind is not
                                                        // caught here and leaves this method.
                                                        ItemHeaderBinding includedBinding = ItemHeaderBinding.bind(includedView);
                                                        i10 = 2131362980;
                                                        // This layout is required, so bind fails without it,
                                                        // but it is not stored in the binding. The same
                                                        // holds for imageText, photo and titleTwo below.
                                                        LinearLayout linear = (LinearLayout) ViewFinder.findChildViewById(i10, rootView);
                                                        if (linear != null) {
                                                            i10 = 2131363000;
                                                            ImageView imageOne = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                            if (imageOne != null) {
                                                                i10 = 2131363016;
                                                                ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                                if (imageTwo != null) {
                                                                    i10 = 2131363170;
                                                                    TextView textOne = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                                                    if (textOne != null) {
                                                                        i10 = 2131363213;
                                                                        TextView textTwo = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                                                        if (textTwo != null) {
                                                                            i10 = 2131363549;
                                                                            ImageView imageThree = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                                            if (imageThree != null) {
                                                                                i10 = 2131363550;
                                                                                LinearLayout layoutOne = (LinearLayout) ViewFinder.findChildViewById(i10, rootView);
                                                                                if (layoutOne != null) {
                                                                                    i10 = 2131363906;
                                                                                    ImageView imageFour = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                                                    if (imageFour != null) {
                                                                                        i10 = 2131363909;
                                                                                        LinearLayout layoutTwo = (LinearLayout) ViewFinder.findChildViewById(i10, rootView);
                                                                                        if (layoutTwo != null) {
                                                                                            i10 = 2131363911;
                                                                                            TextView imageText = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                                                                            if (imageText != null) {
                                                                                                i10 = 2131364125;
                                                                                                // Must be a CircleImageView under this id, or the
                                                                                                // cast throws ClassCastException.
                                                                                                CircleImageView photo = (CircleImageView) ViewFinder.findChildViewById(i10, rootView);
                                                                                                if (photo != null) {
                                                                                                    i10 = 2131364126;
                                                                                                    LinearLayout layoutThree = (LinearLayout) ViewFinder.findChildViewById(i10, rootView);
                                                                                                    if (layoutThree != null) {
                                                                                                        i10 = 2131364127;
                                                                                                        TextView titleTwo = (TextView) ViewFinder.findChildViewById(i10, rootView);
                                                                                                        if (titleTwo != null) {
                                                                                                            i10 = 2131364310;
                                                                                                            ImageView imageFive = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                                                                            if (imageFive != null) {
                                                                                                                i10 = 2131364575;
                                                                                                                Button buttonOne = (Button) ViewFinder.findChildViewById(i10, rootView);
                                                                                                                if (buttonOne != null) {
                                                                                                                    i10 = 2131364579;
                                                                                                                    Button buttonTwo = (Button) ViewFinder.findChildViewById(i10, rootView);
                                                                                                                    if (buttonTwo != null) {
                                                                                                                        // Arguments follow the constructor's parameter
                                                                                                                        // order, not the field order. rootCard appears
                                                                                                                        // twice, filling both rootCard and cardView.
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
        // i10 still holds the id that failed, because it is set before each lookup and not changed
        // after a miss. getResourceName turns that id into its resource name for the message, and
        // throws Resources.NotFoundException for an id that is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(i10);
        // Thrown rather than returning null, so a layout that lacks a view fails here and not
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
