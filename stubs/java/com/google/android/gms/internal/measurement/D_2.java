// Stands in for an R8-renamed Play services internal interface (not in the served measurement
// AARs) that the merged app/log/LogcatSink implements: a(element) hands an element on.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.firebase_auth_api.J7;

public interface D_2 {
    J7 a(q_2 element);
}
