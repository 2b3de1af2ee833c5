package app.chat;

import android.net.Uri;

/**
 * Gets the download URI of an uploaded image and sends it as an "image" message with path.
 */
public final class ImageUrlHandler extends S5.k_2 implements R5.l_2 {
    public final ChatFragment owner;
    public final String path;

    public ImageUrlHandler(ChatFragment chatFragment, String str) {
        super(1);
        this.owner = chatFragment;
        this.path = str;
    }

    @Override
    public final Object g(Object obj) {
        Uri uri = (Uri) obj;
        String string = uri.toString();
        S5.j_2.e(string, "toString(...)");
        String str = this.path;
        S5.j_2.c(str);
        int requestCode = ChatFragment.REQUEST_CODE;
        this.owner.sendMessage(str, "image", string);
        return G5.n_2.a;
    }
}
