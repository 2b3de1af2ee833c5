// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): ValueEventListener.
package com.google.firebase.database;

/** Receives the whole value at a location (or query) each time it changes. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
