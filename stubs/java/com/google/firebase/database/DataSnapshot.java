// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): DataSnapshot.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable copy of the data at a location at one moment. */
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

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.splitPath(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    /** The children in key order. */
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

    /** The value converted to cls field by field (Gson). */
    public <T> T getValue(Class<T> cls) {
        Object readable = getValue();
        if (readable == null) return null;
        try {
            // Gson maps fields by name; the real client maps via getters, setters and public
            // fields and honours @PropertyName.
            return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(readable), cls);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + cls.getName(), e);
        }
    }
}
