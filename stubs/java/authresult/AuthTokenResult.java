// Stands in for firebase-auth's GetTokenResult (R8-renamed; firebase-auth is not served on Maven
// Central): an access token.
package authresult;

public final class AuthTokenResult {
    public final String token;

    public AuthTokenResult(String token) {
        this.token = token;
    }
}
