/*
 * Inflates the rating item layout and binds its rating bar, submit button and title text. If a
 * view is absent, it fails with a NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class RatingItemBinding {

    public final RatingBar ratingBar;

    public final Button submitButton;

    public final LinearLayout root;

    public final TextView titleText;

    public RatingItemBinding(LinearLayout root, RatingBar ratingBar, Button submitButton, TextView titleText) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * Lookups run in the order rating, submit, rating_title. Example: if rating is found but
     * submit is not, the message names R.id.submit. The inflated root has no parent until the
     * caller attaches it, and its root element must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public static RatingItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.rating_item, null, false);
        int id = R.id.rating;
        RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(id, rootView);
        if (ratingBar != null) {
            id = R.id.submit;
            Button submitButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (submitButton != null) {
                id = R.id.rating_title;
                TextView titleText = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (titleText != null) {
                    return new RatingItemBinding((LinearLayout) rootView, ratingBar, submitButton, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
