// Stand-in for the Firebase Realtime Database client: the in-memory tree, its writes and its listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Stored values are maps (lists kept as maps with index keys), strings, booleans, Long and Double. */
@SuppressWarnings("unchecked")
class Repo {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private Object root;
    private final List<Reg> regs = new ArrayList<>();
    private Handler main;
    private long lastTime;
    private long seq;

    /** Reads the data at ref (with its query) once. */
    Task<DataSnapshot> get(Query ref) {
        // The task is already complete when returned, since no server is asked.
        return Tasks.forResult(snap(ref));
    }

    /**
     * The last 12 characters come from a counter here, where Firebase fills them with random
     * characters.
     */
    synchronized String pushKey() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime);
        return enc(lastTime, 8) + enc(seq++, 12);
    }

    private static String enc(long n, int len) {
        char[] c = new char[len];
        for (int i = len - 1; i >= 0; i--, n >>>= 6) c[i] = CHARS.charAt((int) (n & 63));
        return new String(c);
    }

    synchronized void set(List<String> path, Object value) {
        write(path, value);
        fire();
    }

    synchronized void update(List<String> path, Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.addAll(split(e.getKey()));
            write(p, e.getValue());
        }
        fire();
    }

    private void write(List<String> path, Object value) {
        root = put(root, path, 0, resolve(plain(GSON.toJsonTree(value)), at(root, path)));
    }

    /** Copies the maps along the path, so snapshots already taken stay as they were. */
    private static Object put(Object node, List<String> p, int i, Object v) {
        if (i == p.size()) return v;
        if (v == null && !(node instanceof Map)) return node;
        Map<String, Object> m = node instanceof Map ? new HashMap<>((Map<String, Object>) node) : new HashMap<>();
        Object c = put(m.get(p.get(i)), p, i + 1, v);
        if (c == null) m.remove(p.get(i));
        else m.put(p.get(i), c);
        return m.isEmpty() ? null : m;
    }

    static Object at(Object node, List<String> p) {
        for (String k : p) node = node instanceof Map ? ((Map<String, Object>) node).get(k) : null;
        return node;
    }

    /**
     * Keys are not checked here, where Firebase rejects paths containing ".", "#", "$", "[" or
     * "]".
     */
    static List<String> split(String path) {
        List<String> p = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) p.add(s);
        return p;
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isBoolean() ? p.getAsBoolean() : p.isString() ? p.getAsString() : num(p.getAsBigDecimal());
        }
        Map<String, Object> m = new HashMap<>();
        if (e.isJsonArray()) {
            int i = 0;
            for (JsonElement x : e.getAsJsonArray()) {
                Object c = plain(x);
                if (c != null) m.put(String.valueOf(i), c);
                i++;
            }
        } else {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                Object c = plain(x.getValue());
                if (c != null) m.put(x.getKey(), c);
            }
        }
        return m.isEmpty() ? null : m;
    }

    /** Whole numbers as Long, others as Double. */
    private static Object num(BigDecimal d) {
        try {
            return d.longValueExact();
        } catch (ArithmeticException e) {
            return d.doubleValue();
        }
    }

    /** Replaces ServerValue placeholders, adding increments to the old value at the same place. */
    private static Object resolve(Object v, Object old) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = (Map<String, Object>) v;
        Object sv = m.get(".sv");
        if (sv != null && m.size() == 1) {
            // Timestamps come from the device clock here, not from the server.
            if (!(sv instanceof Map)) return System.currentTimeMillis();
            Object n = ((Map<String, Object>) sv).get("increment");
            Object o = old instanceof Number ? old : 0L;
            return num(new BigDecimal(o.toString()).add(new BigDecimal(n.toString())));
        }
        Map<String, Object> r = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) r.put(e.getKey(), resolve(e.getValue(), at(old, List.of(e.getKey()))));
        return r;
    }

    /** The value as callers get it: maps with index keys become ArrayList, other maps HashMap. */
    static Object out(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = (Map<String, Object>) v;
        int max = -1;
        for (String k : m.keySet()) {
            Integer i = intKey(k);
            max = i == null || i < 0 ? Integer.MAX_VALUE : Math.max(max, i);
            if (max == Integer.MAX_VALUE) break;
        }
        if (max < 2 * m.size()) {
            ArrayList<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> e : m.entrySet()) list.set(Integer.parseInt(e.getKey()), out(e.getValue()));
            return list;
        }
        HashMap<String, Object> h = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) h.put(e.getKey(), out(e.getValue()));
        return h;
    }

    private static Integer intKey(String k) {
        try {
            Integer i = Integer.valueOf(k);
            return i.toString().equals(k) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Key order: integer keys numerically first, then the rest as strings. */
    static int cmpKey(String x, String y) {
        Integer i = intKey(x), j = intKey(y);
        if (i != null && j != null) return i.compareTo(j);
        if (i != null || j != null) return i != null ? -1 : 1;
        return x.compareTo(y);
    }

    /** Value order: null, false, true, numbers, strings, maps. */
    static int cmpVal(Object x, Object y) {
        int c = Integer.compare(rank(x), rank(y));
        if (c != 0) return c;
        if (x instanceof Boolean) return ((Boolean) x).compareTo((Boolean) y);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    /** The data of a query: children in its order, within its bound, the last `limit` of them. */
    synchronized DataSnapshot snap(Query q) {
        Object v = at(root, q.path);
        if (!(v instanceof Map)) return new DataSnapshot(q.getRef(), v, null);
        Map<String, Object> m = (Map<String, Object>) v;
        List<String> by = q.orderBy == null || q.orderBy.equals(Query.KEY) ? null : split(q.orderBy);
        Comparator<String> order = by == null ? Repo::cmpKey
                : Comparator.<String, Object>comparing(k -> at(m.get(k), by), Repo::cmpVal).thenComparing(Repo::cmpKey);
        List<String> keys = new ArrayList<>();
        for (String k : m.keySet()) {
            int c = q.start == null ? 1 : by != null ? cmpVal(at(m.get(k), by), q.start)
                    : q.orderBy != null ? cmpKey(k, q.start.toString()) : cmpVal(null, q.start);
            if (c > 0 || c == 0 && !q.after) keys.add(k);
        }
        keys.sort(order);
        if (q.limit > 0 && keys.size() > q.limit) keys = new ArrayList<>(keys.subList(keys.size() - q.limit, keys.size()));
        Map<String, Object> sub = new HashMap<>();
        for (String k : keys) sub.put(k, m.get(k));
        return new DataSnapshot(q.getRef(), sub.isEmpty() ? null : sub, keys);
    }

    synchronized void add(Query q, Object listener) {
        Reg r = new Reg(q, listener);
        regs.add(r);
        r.update(snap(q));
    }

    synchronized void once(Query q, ValueEventListener listener) {
        DataSnapshot s = snap(q);
        post(null, () -> listener.onDataChange(s));
    }

    /** Detaches the listener from every query at the same location. */
    synchronized void remove(Query q, Object listener) {
        regs.removeIf(r -> {
            boolean same = r.listener == listener && r.q.path.equals(q.path);
            if (same) r.live = false;
            return same;
        });
    }

    private void fire() {
        for (Reg r : new ArrayList<>(regs)) r.update(snap(r.q));
    }

    /** Callbacks run on the main looper, and not once their listener is removed. */
    private void post(Reg r, Runnable run) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (r == null || r.live) run.run();
        });
    }

    private final class Reg {
        final Query q;
        final Object listener;
        volatile boolean live = true;
        DataSnapshot last;

        Reg(Query q, Object listener) {
            this.q = q;
            this.listener = listener;
        }

        void update(DataSnapshot s) {
            DataSnapshot old = last;
            last = s;
            if (listener instanceof ValueEventListener) {
                if (old == null || !Objects.equals(old.v, s.v)) post(this, () -> ((ValueEventListener) listener).onDataChange(s));
                return;
            }
            ChildEventListener l = (ChildEventListener) listener;
            Map<String, Object> was = old == null ? Collections.emptyMap() : old.kids(), now = s.kids();
            if (old != null) {
                for (String k : old.keys) {
                    if (!now.containsKey(k)) {
                        DataSnapshot d = old.child(k);
                        post(this, () -> l.onChildRemoved(d));
                    }
                }
            }
            String prev = null;
            // No onChildMoved is raised when a child's position in the order changes, unlike
            // Firebase.
            for (String k : s.keys) {
                DataSnapshot d = s.child(k);
                String p = prev;
                if (!was.containsKey(k)) post(this, () -> l.onChildAdded(d, p));
                else if (!was.get(k).equals(now.get(k))) post(this, () -> l.onChildChanged(d, p));
                prev = k;
            }
        }
    }
}
