package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

    /** The view with this id anywhere in root's tree (root included), or null. */
    public static View findView(int id, View root) {
        return root.findViewById(id);
    }

    /** The direct child of root with this id, or null. */
    public static View findChildViewById(int id, View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getId() == id) {
                    return child;
                }
            }
        }
        return null;
    }
}
