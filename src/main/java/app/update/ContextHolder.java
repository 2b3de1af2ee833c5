/*
 * Wraps one Object, and each interface method casts it to the type it expects. get returns it
 * unchanged, onDataChange treats it as a ChatFragment and posts a UserLoadTask with the snapshot
 * to the fragment's activity UI thread, and provide unwraps it as a HomeBinding into a Context, so
 * a mismatched target throws ClassCastException.
 */
package app.update;

import chat.ChatFragment;
import app.chat.UserLoadTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.inject.Provider;
import updatecore.InstanceProvider;

import android.content.Context;

public final class ContextHolder implements InstanceProvider, ValueEventListener, Provider {

  public final Object target;

  public ContextHolder(Object obj) {
    this.target = obj;
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {}

  @Override
  public Object get() {
    return this.target;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    ChatFragment fragment = (ChatFragment)target;
    fragment.activity.runOnUiThread(new UserLoadTask(0, fragment, snapshot));
  }

  @Override
  public Object provide() {
    return (Context) ((HomeBinding) target).target;
  }
}
