/*
 * One click listener class serves three buttons, chosen by actionType at construction: 0 clears
 * the chat fragment's pending reply, 1 opens a mail composer for a fixed mailto address, and any
 * other value dismisses a bottom sheet dialog. The target must be of the type its case casts to,
 * or the click throws ClassCastException.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatFragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.poultry.ui.ContactFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ActionClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (actionType) {
            case 0:
                ChatFragment self = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.clearReply();
                break;
            case 1:
                ContactFragment self1 = (ContactFragment) target;
                Intrinsics.checkNotNullParameter(self1, "this$0");
                // ACTION_SENDTO with a mailto URI resolves only to apps that handle the mailto
                // scheme. If no such app is installed, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                self1.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app.example", null)));
                break;
            default:
                AppCompatDialog dialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                break;
        }
    }
}
