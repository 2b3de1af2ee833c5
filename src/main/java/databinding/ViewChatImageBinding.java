/*
 * Binds layout activity_view_chat_image. inflate creates the view tree, and bind resolves its four
 * required children by id. bind returns a binding with each child as a field, or throws with the
 * name of the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/activity_view_chat_image (the chat image viewer): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ViewChatImageBinding {
    public final ConstraintLayout root;
    public final ImageView ivFileDownload;
    public final LinearLayout llBackContainer;
    public final TextView tvChatHeadTitle;
    public final ImageView zoomageView;

    /**
     * The four children are positional and two of them are ImageViews. bind must keep
     * ivFileDownload before zoomageView, or the two would be swapped without any compile error.
     */
    public ViewChatImageBinding(ConstraintLayout rootView, ImageView ivFileDownload, LinearLayout llBackContainer, TextView tvChatHeadTitle, ImageView zoomageView) {
        this.root = rootView;
        this.ivFileDownload = ivFileDownload;
        this.llBackContainer = llBackContainer;
        this.tvChatHeadTitle = tvChatHeadTitle;
        this.zoomageView = zoomageView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewChatImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewChatImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; the following addView attaches
        // it and so needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_view_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChatImageBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // The order of the lookups decides which id is reported when more than one is absent;
        // ivFileDownload is checked first.
        missingId: {
            id = R.id.ivFileDownload;
            ImageView v_ivFileDownload = rootView.findViewById(id);
            if (v_ivFileDownload == null) {
                break missingId;
            }
            id = R.id.llBackContainer;
            LinearLayout v_llBackContainer = rootView.findViewById(id);
            if (v_llBackContainer == null) {
                break missingId;
            }
            id = R.id.tvChatHeadTitle;
            TextView v_tvChatHeadTitle = rootView.findViewById(id);
            if (v_tvChatHeadTitle == null) {
                break missingId;
            }
            // Assigning findViewById's result to ImageView throws ClassCastException if the view
            // with this id is of another type.
            id = R.id.zoomageView;
            ImageView v_zoomageView = rootView.findViewById(id);
            if (v_zoomageView == null) {
                break missingId;
            }
            return new ViewChatImageBinding((ConstraintLayout) rootView,
                    v_ivFileDownload,
                    v_llBackContainer,
                    v_tvChatHeadTitle,
                    v_zoomageView);
        }
        // Only a break reaches this point, so id is the view whose lookup returned null, and the
        // message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
