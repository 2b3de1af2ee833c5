package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvitor.poultryexpert.R;

/**
 * Fragment transactions on the activity's fragmentContainer (the FrameLayout both PreLogin and
 * Home layouts hold). Arguments are set only when a Bundle is passed; any other argument is
 * ignored. Commits allow state loss, since many callers run from network callbacks.
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * A null or non-Bundle args leaves the fragment's existing arguments untouched.
     */
    private static void applyArguments(Fragment fragment, Object args) {
        if (args instanceof Bundle) {
            fragment.setArguments((Bundle) args);
        }
    }

    /** Drops every back-stack entry, so the next replaceFragment starts a new root. */
    public static void clearBackStack(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return;
        }
        // Once state is saved, the pop is only queued; otherwise the immediate pop empties the
        // stack before returning, so a replace committed next starts clean.
        if (fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Replaces the shown screen without a back-stack entry (a tab or root screen). */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, Bundle args) {
        applyArguments(fragment, args);
        // The tag is the simple class name, so two instances of one class share a tag.
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /** Opens a screen over the current one; back returns to the current one. */
    public static void navigate(FragmentManager fragmentManager, Fragment fragment, Object args) {
        applyArguments(fragment, args);
        String tag = fragment.getClass().getSimpleName();
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Adds a screen on top of the current one, which stays alive but hidden (its views would show
     * through); back removes the new screen and shows the current one again as it was.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, Bundle args) {
        applyArguments(fragment, args);
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.findFragmentById(R.id.fragmentContainer);
        // The container can be empty, as on the first screen, and then nothing is hidden.
        if (current != null) {
            transaction.hide(current);
        }
        transaction
                .add(R.id.fragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Shows a dialog fragment. */
    public static void show(FragmentManager fragmentManager, DialogFragment dialog, Bundle args) {
        applyArguments(dialog, args);
        // DialogFragment.show commits without allowing state loss, so once state is saved the call
        // is skipped and the dialog never appears.
        if (!fragmentManager.isStateSaved()) {
            dialog.show(fragmentManager, dialog.getClass().getSimpleName());
        }
    }
}
