/*
 * Success callback for the download-URL request: it converts the Uri to its string form and calls
 * sendMessage on the chat fragment with the stored path, the literal "image" and that URL.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUrlHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final ChatFragment owner;
    public final String path;

    public ImageUrlHandler(ChatFragment chatFragment, String str) {
        super(1);
        this.owner = chatFragment;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String str = this.path;
        // A null path makes checkNotNull throw NullPointerException, so no message is sent.
        Intrinsics.checkNotNull(str);
        this.owner.sendMessage(str, "image", string);
        return Unit.INSTANCE;
    }
}
