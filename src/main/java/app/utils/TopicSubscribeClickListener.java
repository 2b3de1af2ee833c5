/*
 * Confirm handler for a state-selection dialog that also updates push topic subscriptions. Within
 * the limit, it unsubscribes from the topic of each previously saved state, passes the new
 * selection to the listener, subscribes to a topic for each newly chosen state and closes the
 * dialog. Past the limit it only shows a toast and leaves the dialog open. Topics are the state
 * ids upper-cased with the root locale, so id "up" maps to topic "UP".
 */
package app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.messaging.TopicFailureListener;
import app.messaging.TopicSuccessListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.StatesForRatesModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TopicSubscribeClickListener implements View.OnClickListener {
    /**
     * Shared counter read at click time, so changes made while the dialog was open are seen.
     */
    public final Ref.IntRef count;
    public final DialogHelper.StatesSelectionListener listener;
    public final Ref.ObjectRef<ArrayList<StatesForRatesModel>> selectedStates;
    public final Dialog dialog;
    public final FragmentActivity context;

    public TopicSubscribeClickListener(Ref.IntRef intRef, DialogHelper.StatesSelectionListener statesSelectionListener, Ref.ObjectRef<ArrayList<StatesForRatesModel>> ref$ObjectRef, Dialog dialog, FragmentActivity context) {
        this.count = intRef;
        this.listener = statesSelectionListener;
        this.selectedStates = ref$ObjectRef;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef count = this.count;
        Ref.ObjectRef<ArrayList<StatesForRatesModel>> selectedStates = this.selectedStates;
        Dialog dialog = this.dialog;
        Context context = this.context;
        // Only counts of 3 or less proceed: 3 continues, and 4 or more shows the limit toast.
        if (count.element < 4) {
            // The saved selection is read and unsubscribed before the listener call below.
            Collection<StatesForRatesModel> previous = AppPrefs.getStatesSelected();
            if (previous != null && !previous.isEmpty()) {
                ArrayList<StatesForRatesModel> statesSelected = AppPrefs.getStatesSelected();
                Intrinsics.checkNotNull(statesSelected);
                for (StatesForRatesModel statesForRatesModel : statesSelected) {
                    String id = statesForRatesModel.getId();
                    Intrinsics.checkNotNullParameter(id, "topic");
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    String upperCase = id.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Unsubscribe and subscribe calls return Tasks that complete later. Only
                    // unsubscribe failures and subscribe successes get a listener, and neither is
                    // awaited before the dialog closes.
                    firebaseMessaging.unsubscribeFromTopic(upperCase).addOnFailureListener(new TopicFailureListener(id));
                }
            }
            ArrayList<StatesForRatesModel> newStates = selectedStates.element;
            // A null selection throws here, before the listener or any subscription runs.
            Intrinsics.checkNotNull(newStates);
            listener.onStatesSelected(newStates);
            ArrayList<StatesForRatesModel> states = selectedStates.element;
            Intrinsics.checkNotNull(states);
            for (StatesForRatesModel statesForRatesModel : states) {
                String id = statesForRatesModel.getId();
                Intrinsics.checkNotNullParameter(id, "topic");
                FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                String upperCase = id.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                firebaseMessaging.subscribeToTopic(upperCase).addOnSuccessListener(new TopicSuccessListener(id));
            }
            dialog.dismiss();
        } else {
            Toast.makeText(context, context.getString(R.string.state_selection_limit_exceeded), Toast.LENGTH_LONG).show();
        }
    }
}
