/*
 * Inflates the container layout and binds its root and toolbar. It first checks that both a frame
 * child and a toolbar child exist, then builds the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tornevo.core.R;

import views.ViewFinder;
import toolbar.ToolbarBinding;

public final class ContainerBinding {

    public final ToolbarBinding contentBinding;

    public final LinearLayout root;

    public ContainerBinding(LinearLayout root, ToolbarBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * XML layout params are not applied until a caller adds it to a parent. Throws a
     * NullPointerException naming R.id.frame or R.id.toolbar, whichever is missing first.
     */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.container, null, false);
        int id = R.id.frame;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
        if (frameLayout != null) {
            id = R.id.toolbar;
            View toolbarView = ViewFinder.findChildViewById(id, rootView);
            if (toolbarView != null) {
                // The toolbar's own children are found by ToolbarBinding.bind, not here.
                ToolbarBinding contentBinding = ToolbarBinding.bind(toolbarView);
                // The unchecked cast throws ClassCastException if the layout's root element is not
                // a LinearLayout.
                return new ContainerBinding((LinearLayout) rootView, contentBinding);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
