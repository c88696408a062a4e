// Stand-in for the Firebase Realtime Database client: a location with its ordering, bound and limit.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.Node;

import java.util.List;

public class Query {
    /** The database; q(ref) reads once. */
    public final Repo a;
    static final String KEY = "$key";
    final List<String> path;
    final String orderBy;
    final Object start;
    final boolean after;
    final int limit;

    Query(Repo repo, List<String> path, String orderBy, Object start, boolean after, int limit) {
        a = repo;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.after = after;
        this.limit = limit;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(a, path);
    }

    /** Orders by key: a bound is then a key. */
    public Query orderByKey() {
        return new Query(a, path, KEY, start, after, limit);
    }

    public Query orderByChild(String child) {
        return new Query(a, path, child, start, after, limit);
    }

    public Query k(String child) {
        return orderByChild(child);
    }

    public Query limitToLast(int n) {
        return new Query(a, path, orderBy, start, after, n);
    }

    public Query j(int n) {
        return limitToLast(n);
    }

    /**
     * Children after this bound: a key when ordered by key, a child value when ordered by child, and
     * a priority (none is ever set here, so no child passes) without an order.
     */
    public Query startAfter(String key) {
        return new Query(a, path, orderBy, key, true, limit);
    }

    /** Children from this bound on, by the ordered child's value. */
    public Query o(Node node) {
        return new Query(a, path, orderBy, ((DoubleNode) node).getValue(), false, limit);
    }

    public Task<DataSnapshot> get() {
        return a.q(this);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        a.add(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        a.once(this, listener);
    }

    public void c(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        a.add(this, listener);
        return listener;
    }

    public ChildEventListener a(ChildEventListener listener) {
        return addChildEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        a.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        a.remove(this, listener);
    }

    public void l(ChildEventListener listener) {
        removeEventListener(listener);
    }
}
