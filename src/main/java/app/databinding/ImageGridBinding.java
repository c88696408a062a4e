package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

/**
 * Holds the grid's image views, list, content layout and root. bind builds one only after every
 * required child is found.
 */
public final class ImageGridBinding {

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final ImageView imageNine;

    public final ImageView imageTen;

    /**
     * Root of the grid layout, cast from the view given to bind.
     */
    public final LinearLayout root;

    /**
     * Parameters are positional and mostly ImageView. Swapping two image arguments still compiles
     * and silently changes which view each field names.
     */
    public ImageGridBinding(LinearLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, LinearLayout contentLayout, RecyclerView recyclerView, ImageView imageFive, ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen) {
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.root = root;
    }

    /**
     * Resolves each required child in a fixed order. On the first miss it throws
     * NullPointerException naming that id and skips the remaining lookups. It never returns null.
     */
    public static ImageGridBinding bind(View rootView) {
        // Each required child is looked up in turn; i10 holds the id reported if one is missing.
        int i10 = 2131362596;
        ImageView imageOne = (ImageView) ViewFinder.findChildViewById(i10, rootView);
        if (imageOne != null) {
            i10 = 2131362680;
            // Required, so bind fails without it, but it is not stored in the binding.
            TextView textView = (TextView) ViewFinder.findChildViewById(i10, rootView);
            if (textView != null) {
                i10 = 2131362889;
                ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                if (imageTwo != null) {
                    i10 = 2131362982;
                    ImageView imageThree = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                    if (imageThree != null) {
                        i10 = 2131363954;
                        ImageView imageFour = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                        if (imageFour != null) {
                            i10 = 2131363955;
                            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(i10, rootView);
                            if (contentLayout != null) {
                                // Cast only once contentLayout is found. A root that is not a
                                // LinearLayout then throws ClassCastException instead of the
                                // missing-view error.
                                LinearLayout root = (LinearLayout) rootView;
                                i10 = 2131363958;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i10, rootView);
                                if (recyclerView != null) {
                                    i10 = 2131364138;
                                    ImageView imageFive = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                    if (imageFive != null) {
                                        i10 = 2131364140;
                                        ImageView imageSix = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                        if (imageSix != null) {
                                            i10 = 2131364452;
                                            ImageView imageSeven = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                            if (imageSeven != null) {
                                                i10 = 2131364618;
                                                ImageView imageEight = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                if (imageEight != null) {
                                                    i10 = 2131364632;
                                                    ImageView imageNine = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                    if (imageNine != null) {
                                                        i10 = 2131364665;
                                                        ImageView imageTen = (ImageView) ViewFinder.findChildViewById(i10, rootView);
                                                        if (imageTen != null) {
                                                            // Argument order must match the constructor's
                                                            // parameters, which differ from the field
                                                            // declaration order.
                                                            return new ImageGridBinding(root, imageOne, imageTwo, imageThree, imageFour, contentLayout, recyclerView, imageFive, imageSix, imageSeven, imageEight, imageNine, imageTen);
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
        // Reports the resource name of the last id tried, which is the one not found.
        // getResourceName throws Resources.NotFoundException for an id outside the app's
        // resources.
        String missingId = rootView.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
