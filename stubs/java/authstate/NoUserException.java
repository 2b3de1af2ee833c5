// Stands in for firebase-auth's FirebaseNoSignedInUserException (R8-renamed; firebase-auth is not
// served on Maven Central): a token was asked for with no user signed in.
package authstate;

import com.google.firebase.FirebaseException;

public class NoUserException extends FirebaseException {
    public NoUserException(String message) {
        super(message);
    }
}
