/*
 * Turns each value event on a chat's messages node into a MessageLoadTask of type 0. The task runs
 * through AsyncTask.execute on the shared serial background executor, so each snapshot is parsed
 * off the main thread and events are handled one at a time, in arrival order. A cancelled listen
 * only null-checks the error.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import android.os.AsyncTask;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import chat.ChatFragment;

/**
 * Database listener for a chat's messages; owner is a ChatFragment.
 */
public final class ChatListener implements ValueEventListener {
    public final Object owner;

    public ChatListener(Object object) {
        this.owner = object;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        AsyncTask.execute(new MessageLoadTask(0, (ChatFragment) owner, dataSnapshot));
    }
}
