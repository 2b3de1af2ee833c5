/*
 * Handles a request that expects data: it completes with the nested "data" bundle of the response.
 */
package messenger;

import android.os.Bundle;

public final class BundleRequest extends BaseRequest<Bundle> {
    @Override
    public final boolean isAckOnly() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A response without "data" completes with Bundle.EMPTY, so this request never completes
        // with null.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);
    }

    public BundleRequest(int what, int which, Bundle bundle) {
        super(what, which, bundle);
    }
}
