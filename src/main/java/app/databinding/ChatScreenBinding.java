/*
 * Binds one chat screen layout into typed references to its parts: header, title and subtitle,
 * list, spinner selector and input, detail and side areas, an included list panel and toolbar, and
 * action, divider and footer views. bind looks up the required ids one at a time, with one nested
 * null check per lookup. It builds the binding only when every id is found; otherwise it falls
 * through to a single throw that names the id being tried. Three constructors fill the same fields
 * from different view kinds, which is why several fields are typed as View or Object.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import com.jaredrummler.materialspinner.MaterialSpinner;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import thumbnail.ThumbnailLoader;
import views.ViewFinder;

public final class ChatScreenBinding {

    public final View rootView;

    public final View headerView;

    public final TextView titleText;

    public final ViewGroup contentContainer;

    public final View sideView;

    public final View inputView;

    public final RecyclerView recyclerView;

    public final View detailView;

    public final View selectorView;

    public final TextView subtitleText;

    public final TextView labelText;

    /**
     * Typed Object because the constructors store a ListPanelBinding, an ImageView or a CardView
     * here, so callers must cast to whatever their constructor supplied.
     */
    public final Object panel;

    public final View actionView;

    public final View dividerView;

    public final TextView messageText;

    /**
     * Holds a ChatToolbarBinding from the first constructor, an AdvancedWebView from the second
     * and an ImageView from the third, hence the Object type.
     */
    public final Object toolbar;

    /**
     * Holds a plain View, a ThumbnailLoader or an ImageView, depending on which constructor built
     * the binding.
     */
    public final Object footer;

    public final TextView statusText;

    /**
     * The constructor bind uses: every argument comes from a non-null lookup, and panel and
     * toolbar arrive as nested bindings rather than raw views.
     */
    public ChatScreenBinding(RelativeLayout rootView, LinearLayout contentContainer, RelativeLayout headerView, RecyclerView recyclerView, MaterialSpinner selectorView, EditText inputView, TextView titleText, TextView subtitleText, LinearLayout detailView, TextView labelText, RelativeLayout sideView, TextView messageText, ListPanelBinding panel, TextView statusText, ChatToolbarBinding toolbar, Button actionView, View dividerView, View footer)
    {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.selectorView = selectorView;
        this.inputView = inputView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.labelText = labelText;
        this.sideView = sideView;
        this.messageText = messageText;
        this.panel = panel;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.footer = footer;
    }

    /**
     * Fills the same fields from a different set of views. Image, web, math and scroll views take
     * slots that the first constructor fills with layouts and inputs, and root itself is not
     * stored.
     */
    public ChatScreenBinding(RelativeLayout root, TextView titleText, TextView subtitleText, ImageView rootView, ImageView headerView, ImageView sideView, TextView labelText, AdvancedWebView contentContainer, MathView detailView, NestedScrollView selectorView, TextView messageText, ImageView inputView, ImageView panel, AdvancedWebView toolbar, MathView actionView, RecyclerView recyclerView, ImageView dividerView, ThumbnailLoader footer, TextView statusText)
    {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootView = rootView;
        this.headerView = headerView;
        this.sideView = sideView;
        this.labelText = labelText;
        this.contentContainer = contentContainer;
        this.detailView = detailView;
        this.selectorView = selectorView;
        this.messageText = messageText;
        this.inputView = inputView;
        this.panel = panel;
        this.toolbar = toolbar;
        this.actionView = actionView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.footer = footer;
        this.statusText = statusText;
    }

    /**
     * Third variant: a CardView goes into panel and image views go into toolbar and footer. bind
     * never calls this one.
     */
    public ChatScreenBinding(RelativeLayout rootView, ImageView headerView, TextView titleText, LinearLayout contentContainer, ImageView sideView, EditText inputView, RecyclerView recyclerView, ImageView detailView, ImageView selectorView, TextView subtitleText, TextView labelText, CardView panel, Button actionView, View dividerView, TextView messageText, ImageView toolbar, ImageView footer, TextView statusText)
    {
        this.rootView = rootView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.sideView = sideView;
        this.inputView = inputView;
        this.recyclerView = recyclerView;
        this.detailView = detailView;
        this.selectorView = selectorView;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.panel = panel;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.footer = footer;
        this.statusText = statusText;
    }

    /**
     * The view must be a RelativeLayout, because the final step casts it. A different root type
     * fails with ClassCastException only after every child lookup has succeeded.
     */
    public static ChatScreenBinding bind(View view)
    {
        // id always holds the id about to be looked up, so the throw at the end names the view
        // whose lookup returned null. Example: if R.id.spinner is absent, id is set in turn to
        // content_layout, chat_list and spinner. The spinner check then fails, and the message
        // ends with the spinner's resource name.
        int id = R.id.content_layout;
        // A null from ViewFinder.findView counts as a missing view. Each cast assumes the layout
        // declares that id on a widget of the named type.
        LinearLayout contentLayout = ((LinearLayout) ViewFinder.findView(id, view));
        if (contentLayout != null) {
            id = R.id.chat_list;
            RecyclerView recycler = ((RecyclerView) ViewFinder.findView(id, view));
            if (recycler != null) {
                id = R.id.spinner;
                MaterialSpinner spinner = ((MaterialSpinner) ViewFinder.findView(id, view));
                if (spinner != null) {
                    id = R.id.input;
                    EditText editText = ((EditText) ViewFinder.findView(id, view));
                    if (editText != null) {
                        id = R.id.chat_title;
                        TextView titleView = ((TextView) ViewFinder.findView(id, view));
                        if (titleView != null) {
                            id = R.id.chat_subtitle;
                            TextView subtitleView = ((TextView) ViewFinder.findView(id, view));
                            if (subtitleView != null) {
                                id = R.id.detail_layout;
                                LinearLayout detailLayout = ((LinearLayout) ViewFinder.findView(id, view));
                                if (detailLayout != null) {
                                    id = R.id.content;
                                    TextView labelView = ((TextView) ViewFinder.findView(id, view));
                                    if (labelView != null) {
                                        id = R.id.side_layout;
                                        RelativeLayout sideLayout = ((RelativeLayout) ViewFinder.findView(id, view));
                                        if (sideLayout != null) {
                                            id = R.id.message;
                                            TextView messageView = ((TextView) ViewFinder.findView(id, view));
                                            if (messageView != null) {
                                                id = R.id.poll_panel;
                                                // Kept as a plain View and handed to
                                                // ListPanelBinding.bind, which casts it to a
                                                // LinearLayout and needs options, title, subtitle
                                                // and arrow children.
                                                View panelRoot = ViewFinder.findView(id, view);
                                                if (panelRoot != null) {
                                                    // The included panel reports its own missing children
                                                    ListPanelBinding panel = ListPanelBinding.bind(panelRoot);
                                                    // Runs only after the panel bind has returned, so an
                                                    // incomplete panel throws before status is even
                                                    // checked.
                                                    id = R.id.status;
                                                    TextView statusView = ((TextView) ViewFinder.findView(id, view));
                                                    if (statusView != null) {
                                                        id = R.id.chat_toolbar;
                                                        View toolbarRoot = ViewFinder.findView(id, view);
                                                        if (toolbarRoot != null) {
                                                            // The toolbar root goes to ChatToolbarBinding.bind,
                                                            // and only the result of that call is kept.
                                                            ChatToolbarBinding toolbar = ChatToolbarBinding.bind(toolbarRoot);
                                                            id = R.id.action;
                                                            Button actionButton = ((Button) ViewFinder.findView(id, view));
                                                            if (actionButton != null) {
                                                                id = R.id.divider;
                                                                View dividerView = ViewFinder.findView(id, view);
                                                                if (dividerView != null) {
                                                                    id = R.id.footer;
                                                                    View footerView = ViewFinder.findView(id, view);
                                                                    if (footerView != null) {
                                                                        // chat_bar must exist, but the binding keeps no
                                                                        // reference to it; this check only enforces the
                                                                        // layout's shape.
                                                                        id = R.id.chat_bar;
                                                                        if (((RelativeLayout) ViewFinder.findView(id, view)) != null) {
                                                                            // Reached only after all seventeen lookups return
                                                                            // non-null. Arguments follow the first constructor's
                                                                            // parameter order, so R.id.content lands in
                                                                            // labelText and R.id.message lands in messageText.
                                                                            return new ChatScreenBinding(((RelativeLayout) view), contentLayout, ((RelativeLayout) view), recycler, spinner, editText, titleView, subtitleView, detailLayout, labelView, sideLayout, messageView, panel, statusView, toolbar, actionButton, dividerView, footerView);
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
                    }
                }
            }
        }
        // The single exit for any missing view. getResourceName expands id to its full
        // package:type/entry name, so the message ends with id/chat_list when that lookup failed.
        // If id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
