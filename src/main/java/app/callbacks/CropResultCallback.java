package app.callbacks;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.chat.ImageUploadTask;
import app.chat.UploadProgressListener;
import app.poultry.ui.MenuFragment;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import chat.ChatFragment;

/**
 * Result of the image crop screen; kind picks the owner: 0 a ChatFragment, which uploads the
 * cropped image to chat storage and sends it as an "image" message, any other kind a MenuFragment,
 * which keeps the cropped file as the profile picture. A failed or cancelled crop does nothing.
 */
public final class CropResultCallback implements ActivityResultCallback<CropImageView.CropResult> {
    public final int kind;
    public final Object target;

    public CropResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Menu screen constructor. Kind 1 selects the profile-picture branch.
     */
    public CropResultCallback(MenuFragment menuFragment) {
        this(1, menuFragment);
    }

    @Override
    public void onActivityResult(CropImageView.CropResult result) {
        // A null result or a failed or cancelled crop leaves both screens untouched.
        if (result == null || !result.isSuccessful()) {
            return;
        }
        switch (kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                Uri uri = result.getUriContent();
                // Without a content URI or a storage folder, nothing is uploaded and no progress
                // dialog is shown.
                if (uri == null || chatFragment.storageRef == null) {
                    return;
                }
                CommonUtils.showProgressDialog(chatFragment.requireActivity());
                // Each upload gets its own name under the chat uploads folder.
                StorageReference imageRef = chatFragment.storageRef.child(System.currentTimeMillis() + ".jpg");
                UploadTask uploadTask = imageRef.putFile(uri);
                // The success listener gets the "image" message type. The progress listener only
                // observes the upload.
                uploadTask.addOnSuccessListener(new ImageUploadTask(chatFragment, "image")::invoke);
                uploadTask.addOnProgressListener(new UploadProgressListener());
                break;
            default:
                MenuFragment menuFragment = (MenuFragment) target;
                // Without a file path, the stored profile picture and the image view both stay as
                // they were.
                String path = result.getUriFilePath(menuFragment.requireContext(), false);
                if (path == null) {
                    return;
                }
                // MenuFragment reads this path back as the profile picture file.
                AppPrefs.putString("profileImage", path);
                // decodeFile gives null for an unreadable file, and a null bitmap clears the image
                // view.
                menuFragment.binding.profileImage.setImageBitmap(BitmapFactory.decodeFile(path));
                break;
        }
    }
}
