package androidx.fragment.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for a library helper that gives a list its vertical linear layout manager. */
public final class j_2 {
    public static void v(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    }
}
