/*
 * Checks that a layout contains a progress bar and wraps its LinearLayout root. The ProgressBar is
 * only tested for presence and not stored, and when it is missing the throw names its resource id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tornevo.core.R;

import views.ViewFinder;

public final class LoadingBarBinding {

    public final LinearLayout rootLayout;

    public LoadingBarBinding(LinearLayout rootLayout)
    {
        this.rootLayout = rootLayout;
    }

    public static LoadingBarBinding bind(View view)
    {
        if (((ProgressBar) ViewFinder.findView(R.id.progress, view)) != null) {
            return new LoadingBarBinding(((LinearLayout) view));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress)));
        }
    }
}
