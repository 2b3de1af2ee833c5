/*
 * Inflates the about screen, checks that its toolbar and version text views exist, and installs
 * the toolbar as the host activity's action bar with an up arrow and a title from resources. The
 * host must be an AppCompatActivity, because getActivity() is cast to it and its support action
 * bar is used without a null check. If a required view is absent, a NullPointerException names the
 * first one missing.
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

import com.evvitor.poultryexpert.databinding.ToolbarBinder;

import app.holders.BindingHolder;
import views.ViewFinder;
import kotlin.jvm.internal.Reflection;

public final class AboutFragment extends Fragment {
    public static final String TAG;
    public BindingHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558472, container, false);
        // missingId starts as the toolbar ID and switches to the version text ID only after the
        // toolbar is found, so the message names the first lookup that returned null.
        int missingId = 2131362462;
        View toolbar = ViewFinder.find(2131362462, view);
        if (toolbar != null) {
            // The bind result is discarded; the toolbar is fetched again from the bound root
            // below.
            ToolbarBinder.bind(toolbar);
            TextView versiontext = (TextView) ViewFinder.find(2131362520, view);
            if (versiontext != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                this.binding = new BindingHolder((ConstraintLayout) view);
                AppCompatActivity activity = (AppCompatActivity) this.getActivity();
                activity.setSupportActionBar((Toolbar) ((ConstraintLayout) this.binding.root).findViewById(2131362462));
                ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                ActionBar titleBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
                titleBar.setTitle(this.getResources().getString(2131886520));
                return (ConstraintLayout) this.binding.root;
            }
            missingId = 2131362520;
        }

        // getResourceName turns the numeric ID into its readable package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        Reflection.getOrCreateKotlinClass(AboutFragment.class);
        // TAG holds the unqualified class name.
        TAG = AboutFragment.class.getSimpleName();
    }
}
