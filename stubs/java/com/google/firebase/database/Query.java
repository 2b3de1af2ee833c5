// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): Query.
// Only the listening side of a location (no ordering or filtering: nothing here asks for it).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    // ---- listening -----------------------------------------------------------------------------

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new Registration(this, listener));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public Task<DataSnapshot> get() {
        // Completes at once with the in-memory value and never fails, whereas the real get() asks
        // the server and can fail.
        return Tasks.forResult(new DataSnapshot(getRef(), database.readPlain(path)));
    }

    boolean samePath(Query other) {
        return other != null && path.equals(other.path);
    }

    /** One listener on one location; remembers what it last delivered so it reports only changes. */
    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        volatile boolean active = true;
        private boolean delivered;
        private Object lastValue;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        synchronized void refresh(FirebaseDatabase database) {
            if (!active) return;
            Object value = database.readPlain(query.path);
            if (delivered && Objects.equals(lastValue, value)) return;
            delivered = true;
            lastValue = value;
            DataSnapshot snapshot = new DataSnapshot(query.getRef(), value);
            FirebaseDatabase.onMainThread(() -> {
                // This stub never calls onCancelled, whereas the real client calls it when the
                // server refuses the listener.
                if (active) listener.onDataChange(snapshot);
            });
        }
    }
}
