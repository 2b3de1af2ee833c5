// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): FirebaseStorage.
// Objects are kept as files under the app's files dir (like the real one, it needs FirebaseApp
// to be initialized).
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Collections;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Context context;
    private final File rootDir;

    private FirebaseStorage(Context context) {
        this.context = context;
        this.rootDir = new File(context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(this, Collections.emptyList()).child(location);
    }

    Context getContext() {
        return context;
    }

    File getRootDir() {
        return rootDir;
    }
}
