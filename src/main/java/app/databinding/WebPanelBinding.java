/*
 * Holds a web screen's LinearLayout root, a ProgressBar, a WebView and a nested ToolbarBinding,
 * each stored exactly as passed, with the root kept as rootLayout.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import shared.ToolbarBinding;

public final class WebPanelBinding {

    public final LinearLayout rootLayout;

    public final ProgressBar progressBar;

    public final ToolbarBinding toolbar;

    public final WebView webView;

    public WebPanelBinding(LinearLayout rootLayout, ProgressBar progressBar, ToolbarBinding toolbar, WebView webView)
    {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
