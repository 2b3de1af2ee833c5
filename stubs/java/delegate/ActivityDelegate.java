// Stands in for AppCompat's AppCompatDelegateImpl where app/update/UpdateManagerProvider reaches its
// private status-guard members: the view that takes the top inset, the content root, the guard view
// drawn under the status bar and the two rects reused on each insets pass.
package delegate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ActivityDelegate {
    public final Context context;
    public ViewGroup contentRoot;
    public View insetView;
    public View guardView;
    public Rect insetRect;
    public Rect fitRect;
    public boolean overlayGuard;

    public ActivityDelegate(Context context) {
        this.context = context;
    }
}
