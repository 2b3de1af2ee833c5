// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// named by its use in messenger/StringCipher: base of the sign-in API responses.
package com.google.android.gms.internal.firebase_auth_api;

public interface AuthResponse {
}
