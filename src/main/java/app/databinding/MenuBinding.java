/*
 * Wraps the inflated menu screen layout and gives typed references to its root ConstraintLayout
 * and four child views. Callers either inflate through one of the inflate methods, which end in
 * bind, or call bind on a view they already have. bind looks up each required child and builds the
 * object only when all of them are found; otherwise it throws, naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_menu (the menu screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class MenuBinding {
    /**
     * bind casts the given view to ConstraintLayout, so a layout whose root is another type fails
     * with a ClassCastException there.
     */
    public final ConstraintLayout root;
    public final ImageView editButton;
    public final RecyclerView menuList;
    public final ImageView profileImage;
    public final TextView userName;

    public MenuBinding(ConstraintLayout rootView, ImageView editButton, RecyclerView menuList, ImageView profileImage, TextView userName) {
        this.root = rootView;
        this.editButton = editButton;
        this.menuList = menuList;
        this.profileImage = profileImage;
        this.userName = userName;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MenuBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout root takes no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, and the code adds it by hand below. Passing attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // error below, with id still holding the view that was not found.
        missingId: {
            id = R.id.editButton;
            ImageView v_editButton = rootView.findViewById(id);
            if (v_editButton == null) {
                break missingId;
            }
            id = R.id.menuList;
            RecyclerView v_menuList = rootView.findViewById(id);
            if (v_menuList == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView v_profileImage = rootView.findViewById(id);
            if (v_profileImage == null) {
                break missingId;
            }
            id = R.id.userName;
            TextView v_userName = rootView.findViewById(id);
            if (v_userName == null) {
                break missingId;
            }
            return new MenuBinding((ConstraintLayout) rootView,
                    v_editButton,
                    v_menuList,
                    v_profileImage,
                    v_userName);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
