package androidx.databinding;

import android.view.View;

/** Stand-in for the data binding library's base class of generated bindings: it holds the root view. */
public abstract class ViewDataBinding {
    public final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }
}
