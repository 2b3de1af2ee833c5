package app.chat;

import K4.B_2;

/**
 * Upload success callback; it casts the result to the upload snapshot and reads its byte count,
 * but nothing else is done with it.
 */
public final class UploadSuccessListener implements K4.f {

    @Override
    public final void a(Object object) {
        int requestCode = ChatFragment.REQUEST_CODE;
        B_2.b_2 taskSnapshot = (B_2.b_2) object;
        S5.j_2.f(taskSnapshot, "taskSnapshot");
        long size = taskSnapshot.this$0.m;
        G5.n_2 unit = G5.n_2.a;
    }
}
