/*
 * Minimal fragment that only inflates one fixed layout, with no listeners, arguments or state.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginFragment extends Fragment {
    /**
     * Holds the simple class name, resolved once through Kotlin reflection when the class loads.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(LoginFragment.class).getSimpleName();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131558470, viewGroup, false);
    }
}
