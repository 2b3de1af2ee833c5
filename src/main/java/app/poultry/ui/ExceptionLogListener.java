/*
 * Receives failures from Google Play services tasks; it checks the exception is non-null and reads
 * its message without storing it.
 */
package app.poultry.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.getMessage();
    }
}
