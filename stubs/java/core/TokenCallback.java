// Stands in for firebase-database's token completion listener (R8-renamed; firebase-database is
// not served on Maven Central): hands a token to the connection's callback on its executor.
package core;

import java.util.concurrent.Executor;

public class TokenCallback {
    /** The connection's side: a token, or why none came. */
    public interface Target {
        void onSuccess(String token);

        void onError(String error);
    }

    public final Executor executor;
    public final Target target;

    public TokenCallback(Executor executor, Target target) {
        this.executor = executor;
        this.target = target;
    }

    public void onToken(String token) {
        executor.execute(new CallbackTask(target, token, 1));
    }
}
