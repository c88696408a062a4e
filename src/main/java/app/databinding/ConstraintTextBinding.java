/*
 * Wraps the single TextView of a ConstraintLayout-rooted view; only the text view is stored, not
 * the root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding {

    public final TextView textView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {
        this.textView = textView;
    }
}
