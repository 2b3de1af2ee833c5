/*
 * Handles a request that expects only an acknowledgement. A response whose "ack" flag is true
 * completes the request with null, and any other response fails it with a MessengerException.
 */
package messenger;

import android.os.Bundle;

public final class AckRequest extends BaseRequest<Void> {
    @Override
    public final boolean isAckOnly() {
        return true;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A missing "ack" key reads as false, so such a bundle fails the request.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
            return;
        }
        failWith(new MessengerException("Invalid response to one way request", null));
    }

    public AckRequest(int what, int which, Bundle bundle) {
        super(what, which, bundle);
    }
}
