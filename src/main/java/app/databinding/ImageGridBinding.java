/*
 * Binds a grid layout of ten image views, a content layout and a recycler view by finding each
 * child by id under a given root. bind checks the ids in a fixed order and builds the object only
 * when every one resolves. The first missing id is named in a NullPointerException. The root must
 * be a LinearLayout, and every resulting field is a final reference into that view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class ImageGridBinding {

    /**
     * imageOne to imageFour come from grid_image1 to grid_image4, and imageFive to imageTen from
     * grid_image5 to grid_image10.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    /**
     * bind fills this from R.id.grid_content.
     */
    public final LinearLayout contentLayout;

    /**
     * bind fills this from R.id.grid_list.
     */
    public final RecyclerView recyclerView;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView imageEight;

    public final ImageView imageNine;

    public final ImageView imageTen;

    /**
     * The view given to bind, cast to LinearLayout.
     */
    public final LinearLayout root;

    /**
     * Takes root first but assigns it last; the order of assignment has no effect because each
     * field is set exactly once. Ten parameters are ImageViews, so passing two in the wrong slots
     * still compiles and swaps those images silently.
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
     * Example: if grid_image1 and grid_text are found but grid_image2 is not, id equals
     * R.id.grid_image2 when control falls through to the error, so the message names that entry. A
     * child of the wrong type throws ClassCastException at its cast instead of the missing-view
     * error.
     */
    public static ImageGridBinding bind(View rootView) {
        // Each required child is looked up in turn; id holds the id reported if one is missing.
        int id = R.id.grid_image1;
        // Checked before the root is cast, so a missing first image is reported as a missing view
        // even for a root of another type.
        ImageView imageOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (imageOne != null) {
            id = R.id.grid_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textView != null) {
                id = R.id.grid_image2;
                ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (imageTwo != null) {
                    id = R.id.grid_image3;
                    ImageView imageThree = (ImageView) ViewFinder.findChildViewById(id, rootView);
                    if (imageThree != null) {
                        id = R.id.grid_image4;
                        ImageView imageFour = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (imageFour != null) {
                            id = R.id.grid_content;
                            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                            if (contentLayout != null) {
                                // The cast happens only after grid_content is found, so a root
                                // that is not a LinearLayout throws ClassCastException here rather
                                // than earlier.
                                LinearLayout root = (LinearLayout) rootView;
                                id = R.id.grid_list;
                                // Looked up after the cast; a missing list still produces the
                                // missing-view error, because the cast has already succeeded by
                                // then.
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                if (recyclerView != null) {
                                    id = R.id.grid_image5;
                                    ImageView imageFive = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (imageFive != null) {
                                        id = R.id.grid_image6;
                                        ImageView imageSix = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                        if (imageSix != null) {
                                            id = R.id.grid_image7;
                                            ImageView imageSeven = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (imageSeven != null) {
                                                id = R.id.grid_image8;
                                                ImageView imageEight = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                if (imageEight != null) {
                                                    id = R.id.grid_image9;
                                                    ImageView imageNine = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                    if (imageNine != null) {
                                                        id = R.id.grid_image10;
                                                        ImageView imageTen = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                        if (imageTen != null) {
                                                            // Reached only when all thirteen lookups have
                                                            // returned non-null views.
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
        // getResourceName throws Resources.NotFoundException if id is not one of the app's
        // resources; that exception would then surface instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
