// Stands in for androidx.core's ViewPropertyAnimatorCompat under the R8-renamed name that
// app/update/UpdateManagerProvider names as the value type of ViewCompat's animator map.
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class PropertyAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimator(View view) {
        this.animator = ViewCompat.animate(view);
    }
}
