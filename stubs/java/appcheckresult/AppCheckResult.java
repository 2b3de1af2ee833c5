// Stands in for firebase-appcheck-interop's AppCheckTokenResult (R8-renamed; not served on Maven
// Central).
package appcheckresult;

public abstract class AppCheckResult {
    public abstract String getToken();
}
