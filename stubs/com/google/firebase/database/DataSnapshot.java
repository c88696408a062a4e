// Stand-in for the Firebase Realtime Database client: an immutable copy of the data at a location.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    final Object v;
    final List<String> keys;

    DataSnapshot(DatabaseReference ref, Object value, List<String> order) {
        this.ref = ref;
        v = value;
        if (order == null) {
            order = new ArrayList<>(kids().keySet());
            order.sort(Repo::cmpKey);
        }
        keys = order;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> kids() {
        return v instanceof Map ? (Map<String, Object>) v : Collections.emptyMap();
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return v != null;
    }

    public Object getValue() {
        return Repo.out(v);
    }

    public <T> T getValue(Class<T> cls) {
        // Maps the value through Gson here, so Firebase's @PropertyName and @Exclude annotations
        // are ignored, unlike the real client's class mapper.
        return v == null ? null : Repo.GSON.fromJson(Repo.GSON.toJsonTree(getValue()), cls);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Repo.at(v, Repo.split(path)), null);
    }

    /** Children in query order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (String k : keys) list.add(child(k));
        return list;
    }

    public long getChildrenCount() {
        return keys.size();
    }
}
