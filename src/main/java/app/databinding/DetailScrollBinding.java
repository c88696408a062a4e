/*
 * Binds a scrollable detail layout: a header, a body, five option rows (each a text, a layout and
 * an image) and a footer of layout, image and text. bind looks up twenty ids in a fixed order,
 * with one nested null check per lookup. It builds the binding only when all of them exist; any
 * miss falls through to one throw that names the id being tried. The layout root is itself the
 * scroll view, so it is cast once and used for both root and scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tornevo.core.R;

import views.ViewFinder;

public final class DetailScrollBinding {

    /**
     * Found first; its presence gates the root cast and every later lookup.
     */
    public final TextView headerText;

    /**
     * In a binding built by bind, this is the layout root itself, not a separate child.
     */
    public final ScrollView scrollView;

    public final TextView bodyText;

    public final TextView optionText1;

    public final TextView optionText2;

    public final TextView optionText3;

    public final TextView optionText4;

    public final TextView optionText5;

    public final LinearLayout optionLayout1;

    public final LinearLayout optionLayout2;

    public final LinearLayout optionLayout3;

    public final LinearLayout optionLayout4;

    public final LinearLayout optionLayout5;

    public final ImageView optionImage1;

    public final ImageView optionImage2;

    public final ImageView optionImage3;

    public final ImageView optionImage4;

    public final ImageView optionImage5;

    public final LinearLayout footerLayout;

    public final ImageView footerImage;

    public final TextView footerText;

    /**
     * root is accepted but not kept in a field of its own; only scrollView holds it. Twenty-one
     * references are assigned, and none is checked for null.
     */
    public DetailScrollBinding(ScrollView root, TextView headerText, ScrollView scrollView, TextView bodyText, TextView optionText1, TextView optionText2, TextView optionText3, TextView optionText4, TextView optionText5, LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3, LinearLayout optionLayout4, LinearLayout optionLayout5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4, ImageView optionImage5, LinearLayout footerLayout, ImageView footerImage, TextView footerText)
    {
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.optionText1 = optionText1;
        this.optionText2 = optionText2;
        this.optionText3 = optionText3;
        this.optionText4 = optionText4;
        this.optionText5 = optionText5;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.footerLayout = footerLayout;
        this.footerImage = footerImage;
        this.footerText = footerText;
    }

    /**
     * The view must be a ScrollView. The cast happens only after header_text is found, so a wrong
     * root type shows up as ClassCastException rather than the missing-view message.
     */
    public static DetailScrollBinding bind(View view)
    {
        // Each step writes id before its lookup, so at the final throw id names the view that came
        // back null. Example: with header_text, body_text and option_text1 present but
        // option_text2 missing, id is option_text2 when the nested ifs unwind.
        int id = R.id.header_text;
        TextView headerText = ((TextView) ViewFinder.findView(id, view));
        if (headerText != null) {
            // Done inside the first branch, so a missing header reaches the throw below without
            // the root type being checked.
            ScrollView root = ((ScrollView) view);
            id = R.id.body_text;
            TextView bodyText = ((TextView) ViewFinder.findView(id, view));
            if (bodyText != null) {
                // The option rows are checked all texts first, then all layouts, then all images,
                // not row by row. A row missing only its image therefore passes all ten text and
                // layout checks before failing.
                id = R.id.option_text1;
                TextView optionText1 = ((TextView) ViewFinder.findView(id, view));
                if (optionText1 != null) {
                    id = R.id.option_text2;
                    TextView optionText2 = ((TextView) ViewFinder.findView(id, view));
                    if (optionText2 != null) {
                        id = R.id.option_text3;
                        TextView optionText3 = ((TextView) ViewFinder.findView(id, view));
                        if (optionText3 != null) {
                            id = R.id.option_text4;
                            TextView optionText4 = ((TextView) ViewFinder.findView(id, view));
                            if (optionText4 != null) {
                                id = R.id.option_text5;
                                TextView optionText5 = ((TextView) ViewFinder.findView(id, view));
                                if (optionText5 != null) {
                                    // A LinearLayout cast: if the layout declares this id on
                                    // another widget type, a ClassCastException is thrown here
                                    // instead of the missing-view message.
                                    id = R.id.option_layout1;
                                    LinearLayout optionLayout1 = ((LinearLayout) ViewFinder.findView(id, view));
                                    if (optionLayout1 != null) {
                                        id = R.id.option_layout2;
                                        LinearLayout optionLayout2 = ((LinearLayout) ViewFinder.findView(id, view));
                                        if (optionLayout2 != null) {
                                            id = R.id.option_layout3;
                                            LinearLayout optionLayout3 = ((LinearLayout) ViewFinder.findView(id, view));
                                            if (optionLayout3 != null) {
                                                id = R.id.option_layout4;
                                                LinearLayout optionLayout4 = ((LinearLayout) ViewFinder.findView(id, view));
                                                if (optionLayout4 != null) {
                                                    id = R.id.option_layout5;
                                                    LinearLayout optionLayout5 = ((LinearLayout) ViewFinder.findView(id, view));
                                                    if (optionLayout5 != null) {
                                                        // The images are the last group of the five-row
                                                        // block; after them only the three footer lookups
                                                        // remain.
                                                        id = R.id.option_image1;
                                                        ImageView optionImage1 = ((ImageView) ViewFinder.findView(id, view));
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image2;
                                                            ImageView optionImage2 = ((ImageView) ViewFinder.findView(id, view));
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image3;
                                                                ImageView optionImage3 = ((ImageView) ViewFinder.findView(id, view));
                                                                if (optionImage3 != null) {
                                                                    id = R.id.option_image4;
                                                                    ImageView optionImage4 = ((ImageView) ViewFinder.findView(id, view));
                                                                    if (optionImage4 != null) {
                                                                        id = R.id.option_image5;
                                                                        ImageView optionImage5 = ((ImageView) ViewFinder.findView(id, view));
                                                                        if (optionImage5 != null) {
                                                                            id = R.id.footer_layout;
                                                                            LinearLayout footerLayout = ((LinearLayout) ViewFinder.findView(id, view));
                                                                            if (footerLayout != null) {
                                                                                id = R.id.footer_image;
                                                                                ImageView footerImage = ((ImageView) ViewFinder.findView(id, view));
                                                                                if (footerImage != null) {
                                                                                    // The footer text is looked up by R.id.title rather
                                                                                    // than a footer-named id, so renaming that id in the
                                                                                    // layout breaks this lookup.
                                                                                    id = R.id.title;
                                                                                    TextView footerText = ((TextView) ViewFinder.findView(id, view));
                                                                                    if (footerText != null) {
                                                                                        // Passing root twice fills both the root parameter
                                                                                        // and scrollView. The argument order must match the
                                                                                        // constructor exactly, because many neighbouring
                                                                                        // parameters share a type and a swap would still
                                                                                        // compile.
                                                                                        return new DetailScrollBinding(root, headerText, root, bodyText, optionText1, optionText2, optionText3, optionText4, optionText5, optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, footerLayout, footerImage, footerText);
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
                }
            }
        }
        // Reached whenever any lookup returned null. getResourceName expands id to its
        // package:type/entry form, for example one ending in id/option_layout3 when that view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
