// Stands in for androidx.core's WindowInsetsCompat under the R8-renamed form that
// app/update/UpdateManagerProvider uses: the system-window insets of the served WindowInsetsCompat.
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Reads the insets of the wrapped WindowInsetsCompat for the system-bars type only, and replace
 * builds a new wrapper rather than changing this one.
 */
public class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    private Insets system() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int getLeft() {
        return system().left;
    }

    public int getTop() {
        return system().top;
    }

    public int getRight() {
        return system().right;
    }

    public int getBottom() {
        return system().bottom;
    }

    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(new WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
    }
}
