// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): FirebaseDatabase.
// A small in-memory realtime database: one JSON-like tree per process, writes notify the registered
// listeners, and listeners are called on the main looper like the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    /** Firebase's key order: keys that are 32-bit integers first (numerically), then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIntKey(a);
        Integer ib = asIntKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    /**
     * The whole database lives in this map for the life of the process. Unlike the real client, it
     * is never synced to a server or saved to disk, so every value is lost when the process ends
     * and no other device sees it.
     */
    private final TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Query.Registration> registrations = new CopyOnWriteArrayList<>();

    protected FirebaseDatabase() {
    }

    /**
     * Unlike the real client, this stub needs no initialized FirebaseApp and no database URL; the
     * first call creates the single in-memory instance.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, splitPath(path));
    }

    // ---- tree storage -------------------------------------------------------------------------

    static List<String> splitPath(String path) {
        List<String> parts = new ArrayList<>();
        if (path == null) return parts;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (part.contains(".") || part.contains("#") || part.contains("$") || part.contains("[") || part.contains("]")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path);
            }
            parts.add(part);
        }
        return parts;
    }

    /** A copy of the stored value at path: TreeMap for objects, or String/Long/Double/Boolean, or null. */
    synchronized Object readPlain(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
            if (node == null) return null;
        }
        return deepCopy(node);
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            putAt(path, toPlain(value));
        }
        dispatchAll();
    }

    void update(List<String> path, Map<String, Object> values) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                List<String> target = new ArrayList<>(path);
                target.addAll(splitPath(entry.getKey()));
                putAt(target, toPlain(entry.getValue()));
            }
        }
        dispatchAll();
    }

    @SuppressWarnings("unchecked")
    private void putAt(List<String> path, Object plain) {
        if (path.isEmpty()) {
            root.clear();
            if (plain instanceof Map) root.putAll((Map<String, Object>) plain);
            return;
        }
        // Walk down, creating objects; a leaf in the way is replaced by an object.
        List<TreeMap<String, Object>> trail = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            trail.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof TreeMap)) {
                if (plain == null) return; // removing below a missing node changes nothing
                next = new TreeMap<String, Object>(KEY_ORDER);
                node.put(path.get(i), next);
            }
            node = (TreeMap<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (plain == null) {
            node.remove(last);
            // Objects left empty disappear, as in the real database.
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
                trail.get(i).remove(path.get(i));
                node = trail.get(i);
            }
        } else {
            node.put(last, plain);
        }
    }

    // ---- listeners ----------------------------------------------------------------------------

    void register(Query.Registration registration) {
        registrations.add(registration);
        registration.refresh(this);
    }

    void unregister(Query query, ValueEventListener listener) {
        for (Query.Registration registration : registrations) {
            if (registration.listener == listener && registration.query.samePath(query)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    private void dispatchAll() {
        for (Query.Registration registration : registrations) {
            registration.refresh(this);
        }
    }

    static void onMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- value conversion ---------------------------------------------------------------------

    /** Converts what the app writes (POJOs, maps, boxed values) into the stored form. */
    static Object toPlain(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return normalizeNumber((Number) value);
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toPlain(e.getValue());
                if (v != null) map.put(String.valueOf(e.getKey()), v);
            }
            return map.isEmpty() ? null : map;
        }
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object v = fromJson(e.getValue());
                if (v != null) map.put(e.getKey(), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                Object v = fromJson(array.get(i));
                if (v != null) map.put(String.valueOf(i), v);
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive p = (JsonPrimitive) element;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return normalizeNumber(Double.valueOf(p.getAsString()));
        return p.getAsString();
    }

    private static Object normalizeNumber(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E15) return (long) d;
            return d;
        }
        return n.longValue();
    }

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            copy.put(e.getKey(), deepCopy(e.getValue()));
        }
        return copy;
    }

    /** The form getValue() hands out: HashMap-like maps, and ArrayList where the keys are 0..n-1. */
    @SuppressWarnings("unchecked")
    static Object toReadable(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        boolean arrayLike = !map.isEmpty();
        int max = -1;
        for (String key : map.keySet()) {
            Integer index = asIntKey(key);
            if (index == null || index < 0) {
                arrayLike = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (arrayLike && max < map.size() * 2) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> e : map.entrySet()) {
                list.set(Integer.parseInt(e.getKey()), toReadable(e.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), toReadable(e.getValue()));
        }
        return out;
    }

    static Integer asIntKey(String key) {
        if (key == null || key.isEmpty() || key.length() > 11) return null;
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
