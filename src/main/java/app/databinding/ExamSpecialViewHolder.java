/*
 * Declares an abstract data-binding class for an exam item card. It holds the card's views as
 * final fields, plus a model field that is assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialViewHolder extends androidx.databinding.ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView dateText;
    /**
     * Not set by the constructor, so it is null until something assigns it; code reading it must
     * allow for that.
     */
    public ExamSpecialModel examSpecialModel;
    public final ImageView imageView;
    public final ImageButton menuButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Passes the root view to the ViewDataBinding superclass and stores each child view as given,
     * without null checks.
     */
    public ExamSpecialViewHolder(View view, ImageView imageView, MaterialCardView cardView, ImageButton menuButton, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText) {
        super(view);
        this.imageView = imageView;
        this.cardView = cardView;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }
}
