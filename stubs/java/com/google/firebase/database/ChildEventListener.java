// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): ChildEventListener.
package com.google.firebase.database;

/** Receives per-child changes under a location (or query). */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
