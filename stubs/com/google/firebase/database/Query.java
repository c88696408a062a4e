// Stand-in for the Firebase Realtime Database client: a location with its ordering, bound and limit.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import java.util.List;

public class Query {
    final Repo repo;
    static final String KEY = "$key";
    final List<String> path;
    final String orderBy;
    final Object start;
    final boolean after;
    final int limit;

    Query(Repo repo, List<String> path, String orderBy, Object start, boolean after, int limit) {
        this.repo = repo;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.after = after;
        this.limit = limit;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    /** Orders by key: a bound is then a key. */
    public Query orderByKey() {
        return new Query(repo, path, KEY, start, after, limit);
    }

    public Query orderByChild(String child) {
        return new Query(repo, path, child, start, after, limit);
    }

    public Query limitToLast(int n) {
        return new Query(repo, path, orderBy, start, after, n);
    }

    /**
     * Children after this bound: a key when ordered by key, a child value when ordered by child, and
     * a priority (none is ever set here, so no child passes) without an order.
     */
    public Query startAfter(String key) {
        return new Query(repo, path, orderBy, key, true, limit);
    }

    /** Children from this bound on, by the ordered child's value. */
    public Query startAt(double value) {
        return new Query(repo, path, orderBy, value, false, limit);
    }

    public Task<DataSnapshot> get() {
        return repo.get(this);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.add(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.once(this, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.add(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.remove(this, listener);
    }
}
