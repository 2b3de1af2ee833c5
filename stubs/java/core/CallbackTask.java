// Stands in for firebase-database's token callback runnable (R8-renamed; not served on Maven
// Central): kind 0 reports an error message, any other kind a token.
package core;

public final class CallbackTask implements Runnable {
    private final TokenCallback.Target target;
    private final String value;
    private final int kind;

    public CallbackTask(TokenCallback.Target target, String value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            target.onError(value);
        } else {
            target.onSuccess(value);
        }
    }
}
