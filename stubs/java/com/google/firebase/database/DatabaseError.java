// Stand-in for com.google.firebase:firebase-database (not served on Maven Central): DatabaseError.
package com.google.firebase.database;

/** The error a listener's onCancelled would get; the in-memory database never cancels a listener. */
public class DatabaseError {
    private DatabaseError() {
    }
}
