// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): Query.
// Ordering, filtering and limits are applied to the children of the location in memory.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    private enum OrderBy { KEY, CHILD, VALUE }

    final FirebaseDatabase database;
    final List<String> path;
    private OrderBy orderBy = OrderBy.KEY;
    private List<String> orderChild;
    private boolean constrained;
    private boolean hasEqual, hasStart, hasEnd;
    private Object equalValue, startValue, endValue;
    private int limitFirst = -1, limitLast = -1;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(database, path);
        q.orderBy = orderBy;
        q.orderChild = orderChild;
        q.constrained = constrained;
        q.hasEqual = hasEqual;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.equalValue = equalValue;
        q.startValue = startValue;
        q.endValue = endValue;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    // ---- building ------------------------------------------------------------------------------

    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderBy = OrderBy.CHILD;
        q.orderChild = FirebaseDatabase.splitPath(childPath);
        q.constrained = true;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = OrderBy.KEY;
        q.constrained = true;
        return q;
    }

    public Query orderByValue() {
        Query q = copy();
        q.orderBy = OrderBy.VALUE;
        q.constrained = true;
        return q;
    }

    public Query equalTo(String value) {
        return withEqual(value);
    }

    public Query equalTo(double value) {
        return withEqual(FirebaseDatabase.toPlain(value));
    }

    public Query equalTo(boolean value) {
        return withEqual(value);
    }

    public Query startAt(String value) {
        Query q = copy();
        q.hasStart = true;
        q.startValue = value;
        q.constrained = true;
        return q;
    }

    public Query startAt(double value) {
        Query q = startAt((String) null);
        q.startValue = FirebaseDatabase.toPlain(value);
        return q;
    }

    public Query endAt(String value) {
        Query q = copy();
        q.hasEnd = true;
        q.endValue = value;
        q.constrained = true;
        return q;
    }

    public Query endAt(double value) {
        Query q = endAt((String) null);
        q.endValue = FirebaseDatabase.toPlain(value);
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitFirst = limit;
        q.limitLast = -1;
        q.constrained = true;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        q.limitFirst = -1;
        q.constrained = true;
        return q;
    }

    private Query withEqual(Object value) {
        Query q = copy();
        q.hasEqual = true;
        q.equalValue = value;
        q.constrained = true;
        return q;
    }

    // ---- listening -----------------------------------------------------------------------------

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new Registration(this, listener, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(new Registration(this, listener, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new Registration(this, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), evaluate()));
    }

    boolean samePath(Query other) {
        return other != null && path.equals(other.path);
    }

    /** The current value seen through this query. */
    @SuppressWarnings("unchecked")
    Object evaluate() {
        Object value = database.readPlain(path);
        if (!constrained || !(value instanceof Map)) {
            return constrained && value != null && !(value instanceof Map) ? null : value;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) value).entrySet());
        entries.sort((a, b) -> {
            int c = compareValues(sortValue(a), sortValue(b));
            return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> entry : entries) {
            Object v = sortValue(entry);
            if (hasEqual && compareValues(v, equalValue) != 0) continue;
            if (hasStart && compareValues(v, startValue) < 0) continue;
            if (hasEnd && compareValues(v, endValue) > 0) continue;
            kept.add(entry);
        }
        if (limitFirst >= 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast >= 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        if (kept.isEmpty()) return null;
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : kept) out.put(entry.getKey(), entry.getValue());
        return out;
    }

    private Object sortValue(Map.Entry<String, Object> entry) {
        switch (orderBy) {
            case VALUE:
                return entry.getValue();
            case CHILD: {
                Object node = entry.getValue();
                for (String key : orderChild) {
                    node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
                }
                return node;
            }
            default:
                return entry.getKey();
        }
    }

    /** null < false < true < numbers < strings < objects. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    /** One listener on one query; remembers what it last delivered so it reports only changes. */
    static final class Registration {
        final Query query;
        final Object listener;
        final boolean once;
        volatile boolean active = true;
        private boolean delivered;
        private Object lastValue;

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        @SuppressWarnings("unchecked")
        synchronized void refresh(FirebaseDatabase database) {
            if (!active) return;
            Object value = query.evaluate();
            DatabaseReference ref = query.getRef();
            if (listener instanceof ValueEventListener) {
                if (delivered && FirebaseDatabase.sameValue(lastValue, value)) return;
                delivered = true;
                lastValue = value;
                if (once) database.unregisterSelf(this);
                ValueEventListener l = (ValueEventListener) listener;
                DataSnapshot snapshot = new DataSnapshot(ref, value);
                FirebaseDatabase.onMainThread(() -> {
                    if (active || once) l.onDataChange(snapshot);
                });
                return;
            }
            ChildEventListener l = (ChildEventListener) listener;
            Map<String, Object> before = lastValue instanceof Map ? (Map<String, Object>) lastValue : new TreeMap<>();
            Map<String, Object> after = value instanceof Map ? (Map<String, Object>) value : new TreeMap<>();
            lastValue = value;
            List<Runnable> events = new ArrayList<>();
            for (String key : before.keySet()) {
                if (!after.containsKey(key)) {
                    DataSnapshot removed = new DataSnapshot(ref.child(key), before.get(key));
                    events.add(() -> l.onChildRemoved(removed));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> entry : after.entrySet()) {
                String key = entry.getKey();
                String prev = previous;
                DataSnapshot child = new DataSnapshot(ref.child(key), entry.getValue());
                if (!before.containsKey(key)) {
                    events.add(() -> l.onChildAdded(child, prev));
                } else if (!FirebaseDatabase.sameValue(before.get(key), entry.getValue())) {
                    events.add(() -> l.onChildChanged(child, prev));
                }
                previous = key;
            }
            for (Runnable event : events) {
                FirebaseDatabase.onMainThread(() -> {
                    if (active) event.run();
                });
            }
        }
    }
}
