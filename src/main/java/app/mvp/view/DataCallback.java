package app.mvp.view;

import java.util.HashMap;
import java.util.List;

public interface DataCallback {
    void onPairLoaded(String Id, String response);

    void onListLoaded(List list);

    /**
     * The map is a raw HashMap, so its keys and values are unchecked. Receivers must cast to the
     * types the sender used.
     */
    void onMapLoaded(HashMap map, boolean status);

    void onListResult(List list);

    void onMapResult(HashMap questionMap);
}
