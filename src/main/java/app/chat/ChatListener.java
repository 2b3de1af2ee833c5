package app.chat;

import android.os.AsyncTask;

/**
 * Database listener for a chat's messages; owner is a ChatFragment here, but an x4.a_2 when used
 * as a provider.
 */
public final class ChatListener implements I3.p_2, D5.a_2 {
    public final Object owner;

    public ChatListener(Object object) {
        this.owner = object;
    }

    @Override
    public void f(I3.b_2 databaseError) {
        S5.j_2.f(databaseError, "databaseError");
    }

    @Override
    public Object get() {
        k4.b_2<r1.g_2> provider = ((x4.a_2) this.owner).d;
        F4.m_2.a(provider);
        return provider;
    }

    @Override
    public void i(I3.a_2 dataSnapshot) {
        // Each data change is parsed on a background thread; the UI update is sent back to the
        // main thread from there.
        AsyncTask.execute(new MessageLoadTask(0, (ChatFragment) owner, dataSnapshot));
    }
}
