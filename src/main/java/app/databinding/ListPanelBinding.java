/*
 * Binds a panel made of an options list, a title, a subtitle and an arrow image under a
 * LinearLayout root. ChatScreenBinding.bind calls this on its included poll panel, so a failure
 * here aborts that outer bind with this class's own error.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class ListPanelBinding {

    public final LinearLayout root;

    public final RecyclerView list;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView icon;

    public ListPanelBinding(LinearLayout rootLayout, RecyclerView recyclerView, TextView titleView, TextView subtitleView, ImageView imageView)
    {
        this.root = rootLayout;
        this.list = recyclerView;
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.icon = imageView;
    }

    public static ListPanelBinding bind(View view)
    {
        // id is updated before each of the four lookups, so the throw names the missing one. For
        // example, it ends with id/subtitle when options and title exist but subtitle does not.
        int id = R.id.options;
        RecyclerView recycler = ((RecyclerView) ViewFinder.findView(id, view));
        if (recycler != null) {
            id = R.id.title;
            TextView titleView = ((TextView) ViewFinder.findView(id, view));
            if (titleView != null) {
                id = R.id.subtitle;
                TextView subtitleView = ((TextView) ViewFinder.findView(id, view));
                if (subtitleView != null) {
                    id = R.id.arrow;
                    ImageView imageView = ((ImageView) ViewFinder.findView(id, view));
                    if (imageView != null) {
                        // The root is cast to LinearLayout only after all four children are found.
                        return new ListPanelBinding(((LinearLayout) view), recycler, titleView, subtitleView, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
