/*
 * Fragment that inflates its layout, checks that the toolbar and a series of text views exist, and
 * builds a FragmentTermsBinding over the ConstraintLayout root. It then makes that toolbar the
 * host activity's support action bar, turns on the up arrow and sets the bar title from a string
 * resource. The host must be an AppCompatActivity, because getActivity() is cast to it three
 * times, and the fragment must be attached when its view is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.databinding.FragmentTermsBinding;

import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;

public final class ToolbarFragment extends Fragment {
    /**
     * The simple class name obtained through Kotlin reflection, which is "ToolbarFragment".
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ToolbarFragment.class).getSimpleName();
    /**
     * Set in onCreateView. It holds the root, which is used to find the toolbar again.
     */
    public FragmentTermsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        View inflate = layoutInflater.inflate(2131558466, viewGroup, false);
        // i holds the ID currently being checked, so the final exception names the first view that
        // is missing.
        int i = 2131362462;
        View find = ViewFinder.find(2131362462, inflate);
        if (find != null) {
            // The toolbar view is passed to ToolbarBinder.bind, but the result is not kept; the
            // toolbar is looked up again by ID below.
            ToolbarBinder.bind(find);
            i = 2131362483;
            // These text views are checked for presence only and none of them is stored.
            if (((TextView) ViewFinder.find(2131362483, inflate)) != null) {
                i = 2131362484;
                if (((TextView) ViewFinder.find(2131362484, inflate)) != null) {
                    i = 2131362485;
                    if (((TextView) ViewFinder.find(2131362485, inflate)) != null) {
                        i = 2131362486;
                        if (((TextView) ViewFinder.find(2131362486, inflate)) != null) {
                            i = 2131362487;
                            if (((TextView) ViewFinder.find(2131362487, inflate)) != null) {
                                i = 2131362488;
                                if (((TextView) ViewFinder.find(2131362488, inflate)) != null) {
                                    i = 2131362489;
                                    if (((TextView) ViewFinder.find(2131362489, inflate)) != null) {
                                        i = 2131362490;
                                        if (((TextView) ViewFinder.find(2131362490, inflate)) != null) {
                                            i = 2131362491;
                                            if (((TextView) ViewFinder.find(2131362491, inflate)) != null) {
                                                // The root is cast to ConstraintLayout, so any other
                                                // root type throws ClassCastException.
                                                this.binding = new FragmentTermsBinding((ConstraintLayout) inflate);
                                                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                                                FragmentTermsBinding toolbarLayoutBinding = this.binding;
                                                // The toolbar is found again inside the binding root
                                                // and installed as the action bar first, so that the
                                                // getSupportActionBar calls below return a bar
                                                // backed by this toolbar.
                                                appCompatActivity.setSupportActionBar((Toolbar) ((ConstraintLayout) toolbarLayoutBinding.root).findViewById(2131362462));
                                                AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
                                                ActionBar supportActionBar = appCompatActivity2.getSupportActionBar();
                                                // Not null-checked, because the toolbar was
                                                // installed just above.
                                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                AppCompatActivity appCompatActivity3 = (AppCompatActivity) getActivity();
                                                ActionBar supportActionBar2 = appCompatActivity3.getSupportActionBar();
                                                // The title is looked up through this fragment's
                                                // resources.
                                                supportActionBar2.setTitle(getResources().getString(2131886429));
                                                FragmentTermsBinding toolbarLayoutBinding2 = this.binding;
                                                return (ConstraintLayout) toolbarLayoutBinding2.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
