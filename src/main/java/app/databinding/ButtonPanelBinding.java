/*
 * Holds direct references to a button panel's root layout, its button and its toolbar content
 * binding, each set once by the constructor and never reassigned.
 */
package app.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;

import toolbar.ToolbarBinding;

public final class ButtonPanelBinding {

    public final Button button;

    public final RelativeLayout root;

    public final ToolbarBinding contentBinding;

    public ButtonPanelBinding(RelativeLayout root, Button button, ToolbarBinding contentBinding) {
        this.root = root;
        this.button = button;
        this.contentBinding = contentBinding;
    }
}
