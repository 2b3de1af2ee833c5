// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): DataSnapshot.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable copy of the data at a location (or of a query's result) at one moment. */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value; // stored form: Map (ordered), String, Long, Double, Boolean or null

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.splitPath(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    /** The children in query order (key order when the location was read without a query). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                children.add(new DataSnapshot(ref.child(key), entry.getValue()));
            }
        }
        return children;
    }

    /** Map, List, String, Long, Double, Boolean or null. */
    public Object getValue() {
        return FirebaseDatabase.toReadable(FirebaseDatabase.deepCopy(value));
    }

    /** The value converted to cls: boxed types directly, other classes field by field (Gson). */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> cls) {
        Object readable = getValue();
        if (readable == null) return null;
        if (cls == String.class) {
            if (readable instanceof String) return (T) readable;
            throw new DatabaseException("Failed to convert value of type " + readable.getClass().getName() + " to String");
        }
        if (readable instanceof Number) {
            Number n = (Number) readable;
            if (cls == Long.class || cls == long.class) return (T) Long.valueOf(n.longValue());
            if (cls == Integer.class || cls == int.class) return (T) Integer.valueOf(n.intValue());
            if (cls == Double.class || cls == double.class) return (T) Double.valueOf(n.doubleValue());
            if (cls == Float.class || cls == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if ((cls == Boolean.class || cls == boolean.class) && readable instanceof Boolean) return (T) readable;
        if (cls == Object.class || cls.isInstance(readable)) return (T) readable;
        try {
            return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(readable), cls);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + cls.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
