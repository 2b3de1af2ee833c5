/*
 * Builds the profile screen: it inflates the layout, confirms that a set of required child views
 * is present, wraps the root in a ProfileBinding kept in binding, and makes the layout's toolbar
 * the host activity's support action bar with an up arrow and the profile title. The presence
 * checks run as one chain of nested lookups. A variable carries the id under test, so a failure at
 * any depth falls through to a single NullPointerException naming that view's resource. The host
 * must be an attached AppCompatActivity, because the activity is cast to that type and
 * null-checked.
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

import com.evvitor.poultryexpert.R;

import app.poultry.databinding.ProfileBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProfileFragment extends Fragment {
    /**
     * Simple class name obtained through Kotlin reflection once, when the class initializes.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ProfileFragment.class).getSimpleName();
    /**
     * Null until onCreateView gets past every presence check; it is assigned only after all of
     * them succeed.
     */
    public ProfileBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container; attaching it here as well would give the view a parent twice.
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        // i is set to each id just before that id is looked up, so after a failed lookup it still
        // holds the id that was missing.
        int i = 2131362462;
        View toolbarView = ViewFinder.find(i, inflate);
        if (toolbarView != null) {
            // The first required view is handed to ToolbarBinder.bind before the remaining checks
            // run.
            ToolbarBinder.bind(toolbarView);
            i = 2131362595;
            // Sixteen consecutive ids follow, each tested only for presence and cast to TextView;
            // a view of another type there would fail the cast with ClassCastException, and the
            // found views are not stored.
            if (((TextView) ViewFinder.find(i, inflate)) != null) {
                i = 2131362596;
                if (((TextView) ViewFinder.find(i, inflate)) != null) {
                    i = 2131362597;
                    if (((TextView) ViewFinder.find(i, inflate)) != null) {
                        i = 2131362598;
                        if (((TextView) ViewFinder.find(i, inflate)) != null) {
                            i = 2131362599;
                            if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                i = 2131362600;
                                if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                    i = 2131362601;
                                    if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                        i = 2131362602;
                                        if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                            i = 2131362603;
                                            if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                i = 2131362604;
                                                if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                    i = 2131362605;
                                                    if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                        i = 2131362606;
                                                        if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                            i = 2131362607;
                                                            if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                                i = 2131362608;
                                                                if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                                    i = 2131362609;
                                                                    if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                                        i = 2131362610;
                                                                        if (((TextView) ViewFinder.find(i, inflate)) != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the inflated root must be a ConstraintLayout for
                                                                            // this cast.
                                                                            this.binding = new ProfileBinding((ConstraintLayout) inflate);
                                                                            AppCompatActivity activity = (AppCompatActivity) getActivity();
                                                                            // getActivity is null while the fragment is
                                                                            // detached, and that case fails here; an activity
                                                                            // that is not an AppCompatActivity fails the cast on
                                                                            // the line above.
                                                                            Intrinsics.checkNotNull(activity);
                                                                            ProfileBinding profileBinding = this.binding;
                                                                            Intrinsics.checkNotNull(profileBinding);
                                                                            // The same id checked first is found again from the
                                                                            // binding root and cast to the androidx Toolbar, so
                                                                            // that view must be one.
                                                                            activity.setSupportActionBar((Toolbar) ((ConstraintLayout) profileBinding.root).findViewById(2131362462));
                                                                            AppCompatActivity activity2 = (AppCompatActivity) getActivity();
                                                                            Intrinsics.checkNotNull(activity2);
                                                                            ActionBar supportActionBar = activity2.getSupportActionBar();
                                                                            // The setSupportActionBar call above is what makes
                                                                            // the action bar non-null here.
                                                                            Intrinsics.checkNotNull(supportActionBar);
                                                                            supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                            AppCompatActivity activity3 = (AppCompatActivity) getActivity();
                                                                            Intrinsics.checkNotNull(activity3);
                                                                            ActionBar supportActionBar2 = activity3.getSupportActionBar();
                                                                            Intrinsics.checkNotNull(supportActionBar2);
                                                                            // The title comes from the profile string resource
                                                                            // and replaces whatever title the action bar showed
                                                                            // before.
                                                                            supportActionBar2.setTitle(getResources().getString(R.string.profile));
                                                                            ProfileBinding profileBinding2 = this.binding;
                                                                            Intrinsics.checkNotNull(profileBinding2);
                                                                            // The returned root is the one stored in binding, so
                                                                            // later code that reaches views through binding
                                                                            // works on the displayed hierarchy.
                                                                            return (ConstraintLayout) profileBinding2.root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // name of the form package:type/entry for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
