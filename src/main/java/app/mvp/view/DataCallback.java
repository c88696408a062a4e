package app.mvp.view;

import java.util.HashMap;
import java.util.List;

public interface DataCallback {
    void onPairLoaded(String optionIndex, String optionText);

    void onListLoaded(List list);

    /**
     * The map's values are unchecked. Receivers must cast them to the types the sender used.
     */
    void onMapLoaded(HashMap<String, Object> map, boolean status);

    void onListResult(List<Long> list);

    void onMapResult(HashMap<String, Object> votes);
}
