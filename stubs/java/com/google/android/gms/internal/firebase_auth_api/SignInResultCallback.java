// Stand-in for a firebase-auth internal type (com.google.firebase:firebase-auth is not served on Maven Central),
// under the name the decompiled code imports: receiver of a sign-in request's outcome.
package binding;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.D7;

public interface RecyclerLayoutBinding {
    void onResult(D7 result);

    void onFailure(Status status);
}
