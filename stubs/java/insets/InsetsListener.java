// Stands in for androidx.core's OnApplyWindowInsetsListener under the R8-renamed form that
// app/update/UpdateManagerProvider implements.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
