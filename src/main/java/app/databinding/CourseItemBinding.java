/*
 * Declares the view holder for a purchased-course card: five action buttons, a label, two images,
 * the card itself, six detail texts and a course model field. It is abstract and extends
 * ViewDataBinding, so a concrete subclass supplies the data-binding behaviour. This class only
 * stores the references given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CourseItemBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton actionButton1;

    public final MaterialButton actionButton2;

    public final MaterialButton actionButton3;

    public final MaterialButton actionButton4;

    public final TextView labelText;

    public final MaterialButton actionButton5;

    public final ImageView courseImage;

    public final ImageView iconImage;

    public final MaterialCardView courseCard;

    public final MaterialTextView detailText1;

    public final MaterialTextView detailText2;

    public final MaterialTextView detailText3;

    public final MaterialTextView detailText4;

    public final MaterialTextView detailText5;

    public final MaterialTextView detailText6;

    /**
     * The only non-final field, so a caller or subclass can assign the PurchasedCourseModel after
     * construction. It is null until then.
     */
    public PurchasedCourseModel course;

    /**
     * Passes the root view to the ViewDataBinding superclass, then stores the fifteen child
     * references in parameter order.
     */
    public CourseItemBinding(View view, MaterialButton actionButton1, MaterialButton actionButton2, MaterialButton actionButton3, MaterialButton actionButton4, TextView labelText, MaterialButton actionButton5, ImageView courseImage, ImageView iconImage, MaterialCardView courseCard, MaterialTextView detailText1, MaterialTextView detailText2, MaterialTextView detailText3, MaterialTextView detailText4, MaterialTextView detailText5, MaterialTextView detailText6)
    {
        super(view);
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.labelText = labelText;
        this.actionButton5 = actionButton5;
        this.courseImage = courseImage;
        this.iconImage = iconImage;
        this.courseCard = courseCard;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
    }
}
