package R4;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the language runtime's collection helper that copies a collection into a new list. */
public final class j_2 {
    public static <T> List<T> P(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }
}
