// Stand-in for the Firebase Realtime Database client: an immutable copy of the data at a location.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    /** a.a.U() is the child count. */
    public final IndexedNode a;
    public final DatabaseReference b;
    final Object v;
    final List<String> keys;

    DataSnapshot(DatabaseReference ref, Object value, List<String> order) {
        b = ref;
        v = value;
        if (order == null) {
            order = new ArrayList<>(kids().keySet());
            order.sort(Repo::cmpKey);
        }
        keys = order;
        a = new IndexedNode(() -> keys.size());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> kids() {
        return v instanceof Map ? (Map<String, Object>) v : Collections.emptyMap();
    }

    public String getKey() {
        return b.getKey();
    }

    public DatabaseReference getRef() {
        return b;
    }

    public boolean exists() {
        return v != null;
    }

    public boolean b() {
        return exists();
    }

    public Object getValue() {
        return Repo.out(v);
    }

    public Object d() {
        return getValue();
    }

    public <T> T getValue(Class<T> cls) {
        return v == null ? null : Repo.GSON.fromJson(Repo.GSON.toJsonTree(getValue()), cls);
    }

    public <T> T e(Class<T> cls) {
        return getValue(cls);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(b.child(path), Repo.at(v, Repo.split(path)), null);
    }

    /** Children in query order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (String k : keys) list.add(child(k));
        return list;
    }

    public Iterable<DataSnapshot> c() {
        return getChildren();
    }

    public long getChildrenCount() {
        return keys.size();
    }
}
