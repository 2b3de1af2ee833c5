/*
 * Binds the splash layout's root and three child views into final fields. inflate creates the view
 * tree and hands it to bind, which looks up each child by id and throws if any is absent, so a
 * built binding never holds a null view. Callers either inflate through this class or pass an
 * already inflated root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/activity_splash (the splash screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final ImageView splashImage;
    public final TextView versionText;

    public ActivitySplashBinding(ConstraintLayout rootView, ProgressBar progressBar, ImageView splashImage, TextView versionText) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.splashImage = splashImage;
        this.versionText = versionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it without attaching, and
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the view that was not
        // found; the method returns only when all three are found.
        missingId: {
            id = R.id.progressBar;
            ProgressBar v_progressBar = rootView.findViewById(id);
            if (v_progressBar == null) {
                break missingId;
            }
            id = R.id.splashImage;
            ImageView v_splashImage = rootView.findViewById(id);
            if (v_splashImage == null) {
                break missingId;
            }
            id = R.id.versionText;
            TextView v_versionText = rootView.findViewById(id);
            if (v_versionText == null) {
                break missingId;
            }
            // The root itself is cast, so bind throws ClassCastException if the given view is not
            // a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView,
                    v_progressBar,
                    v_splashImage,
                    v_versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
