// Stand-in for com.google.firebase:firebase-auth (not served on Maven Central): FirebaseAuth.
// Signs in locally: any well-formed e-mail with a non-empty password is accepted (there is no auth
// server here); the returned Task completes on the main thread like the real one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            // The real client rejects empty arguments before any request.
            throw new IllegalArgumentException("Given String is empty or null");
        }
        String normalized = email.trim().toLowerCase(Locale.ROOT);
        int at = normalized.indexOf('@');
        if (at <= 0 || at == normalized.length() - 1) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        // The same account always gets the same uid.
        FirebaseUser user = new FirebaseUser(UUID.nameUUIDFromBytes(normalized.getBytes(StandardCharsets.UTF_8)).toString());
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }
}
