package androidx.databinding;

import android.view.View;

/** Stand-in for the data binding library's generated-binding base class: it holds the root view. */
public abstract class e_2 {
    public final View root;

    protected e_2(View root) {
        this.root = root;
    }
}
