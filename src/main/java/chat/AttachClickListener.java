package chat;

import android.view.View;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

/**
 * Attach button of the chat: opens the crop screen (camera or gallery); the result goes to the
 * chat's CropResultCallback. Kind 0 is the only kind.
 */
public final class AttachClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment owner;

    public AttachClickListener(int kind, ChatFragment chatFragment) {
        this.kind = kind;
        this.owner = chatFragment;
    }

    @Override
    public void onClick(View view) {
        // With no image URI the crop library lets the user pick camera or gallery first, and the
        // default crop options apply.
        owner.getImagePickerLauncher().launch(new CropImageContractOptions(null, new CropImageOptions()));
    }
}
