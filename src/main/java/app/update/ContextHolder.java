package app.update;

import chat.ChatFragment;
import app.chat.UserLoadTask;
import inject.ValueSource;
import realtimedb.DataError;
import realtimedb.DataListener;
import realtimedb.Snapshot;
import updatecore.InstanceProvider;

import android.content.Context;

public final class ContextHolder implements InstanceProvider, DataListener, ValueSource {

  public final Object target;

  public ContextHolder(Object obj) {
    this.target = obj;
  }

  @Override
  public void onError(DataError databaseError) {}

  @Override
  public Object get() {
    return this.target;
  }

  @Override
  public void onData(Snapshot snapshot) {
    // Requires target to be a ChatFragment. The snapshot is handled on the fragment's activity UI
    // thread.
    ChatFragment fragment = (ChatFragment)target;
    fragment.activity.runOnUiThread(new UserLoadTask(0, fragment, snapshot));
  }

  @Override
  public Object provide() {
    return (Context) ((HomeBinding) target).target;
  }
}
