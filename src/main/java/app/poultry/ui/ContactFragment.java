/*
 * Builds the contact screen by inflating the layout and requiring a card, the toolbar and five
 * text views in a fixed order. It then binds the views, makes the toolbar the action bar with up
 * navigation and a title, and gives each contact view its own click listener. Every listener holds
 * this fragment and reaches the activity through it, so a click works only while the fragment is
 * attached. If any required view is absent, the nested checks fall through to a
 * NullPointerException that names it.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.databinding.ContactBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;

import app.chat.ActionClickListener;
import views.ViewFinder;
import kotlin.jvm.internal.Reflection;

public final class ContactFragment extends Fragment {
    public static final String TAG;
    public ContactBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558471, container, false);
        // Before each lookup, missingId is set to the ID about to be checked, so at the throw it
        // holds the first one not found. For example, if the phone and email views are found but
        // the facebook one is not, the message names the ID passed to the facebook lookup.
        int missingId = 2131361933;
        // The card is only checked for presence and is not kept in the binding.
        CardView preference_card = (CardView) ViewFinder.find(2131361933, view);
        if (preference_card != null) {
            missingId = 2131362462;
            View toolbar = ViewFinder.find(2131362462, view);
            if (toolbar != null) {
                ToolbarBinder.bind(toolbar);
                missingId = 2131362509;
                TextView phone = (TextView) ViewFinder.find(2131362509, view);
                if (phone != null) {
                    missingId = 2131362524;
                    TextView email = (TextView) ViewFinder.find(2131362524, view);
                    if (email != null) {
                        missingId = 2131362526;
                        TextView facebook = (TextView) ViewFinder.find(2131362526, view);
                        if (facebook != null) {
                            missingId = 2131362616;
                            TextView website = (TextView) ViewFinder.find(2131362616, view);
                            if (website != null) {
                                missingId = 2131362617;
                                TextView whatsapp = (TextView) ViewFinder.find(2131362617, view);
                                if (whatsapp != null) {
                                    // The binding keeps the root and the five text views, and the
                                    // listener wiring below reads them through its fields.
                                    this.binding = new ContactBinding((ConstraintLayout) view, phone, email, facebook, website, whatsapp);
                                    AppCompatActivity activity = (AppCompatActivity) this.getActivity();
                                    // The toolbar is looked up again from the bound root by the
                                    // same ID rather than reusing the view found above.
                                    activity.setSupportActionBar((Toolbar) this.binding.root.findViewById(2131362462));
                                    ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    ActionBar titleBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                                    titleBar.setTitle(this.getResources().getString(2131886506));
                                    // Phone and email use listeners built from a numeric code (0
                                    // and 1) plus this fragment, while the other three views each
                                    // have a dedicated listener class.
                                    this.binding.phone.setOnClickListener(new FragmentClickListener(0, this));
                                    this.binding.email.setOnClickListener(new ActionClickListener(1, this));
                                    this.binding.whatsapp.setOnClickListener(new WhatsAppClickListener(this));
                                    this.binding.facebook.setOnClickListener(new FacebookClickListener(this));
                                    this.binding.website.setOnClickListener(new WebsiteClickListener(this));
                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The numeric ID is resolved to its resource name so the exception says which view was
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        Reflection.getOrCreateKotlinClass(ContactFragment.class);
        TAG = ContactFragment.class.getSimpleName();
    }
}
