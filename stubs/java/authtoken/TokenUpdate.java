// Stands in for firebase-auth's InternalTokenResult (R8-renamed; firebase-auth is not served on
// Maven Central): the new ID token that a token listener is told of.
package authtoken;

public final class TokenUpdate {
    public final String token;

    public TokenUpdate(String token) {
        this.token = token;
    }
}
