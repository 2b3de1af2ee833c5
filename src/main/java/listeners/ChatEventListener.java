package listeners;

import android.os.AsyncTask;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.chat.MessageSeenTask;
import chat.ChatFragment;

/**
 * Listener on the open chat's messages: each change marks the incoming messages as seen on a
 * background thread (MessageSeenTask type 0), which then attaches the loading listener.
 */
public final class ChatEventListener implements ValueEventListener {
    public final ChatFragment owner;

    public ChatEventListener(ChatFragment chatFragment) {
        this.owner = chatFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Runs on AsyncTask's serial executor, so successive changes are handled one after
        // another, in arrival order, off the main thread.
        AsyncTask.execute(new MessageSeenTask(0, dataSnapshot, owner));
    }

    /**
     * Left empty: nothing is marked seen and nothing is retried.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
