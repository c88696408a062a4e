/*
 * Holds a web page screen's WebView, progress bar and toolbar binding; no field holds the
 * RelativeLayout root given to the constructor, so callers keep the root themselves.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import toolbar.ToolbarBinding;

public final class WebPageBinding {

    public final ProgressBar progressBar;

    public final ToolbarBinding contentBinding;

    public final WebView webView;

    public WebPageBinding(RelativeLayout rootView, ProgressBar progressBar, ToolbarBinding contentBinding, WebView webView) {
        this.progressBar = progressBar;
        this.contentBinding = contentBinding;
        this.webView = webView;
    }
}
