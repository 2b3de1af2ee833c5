// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): FirebaseStorage.
// Objects are kept as files under one local folder: the app's files dir when FirebaseApp holds a
// context, else the JVM's temp dir.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Collections;

public class FirebaseStorage {
    static final String BUCKET = "local-bucket";
    private static FirebaseStorage instance;

    private final Context context;
    private final File rootDir;

    private FirebaseStorage(Context context, File rootDir) {
        this.context = context;
        this.rootDir = rootDir;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            Context context = null;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException e) {
                // FirebaseApp was not initialized (no options): content:// uploads are then not possible.
            }
            File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            instance = new FirebaseStorage(context, new File(base, "firebase-storage/" + BUCKET));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, Collections.emptyList());
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    Context getContext() {
        return context;
    }

    File getRootDir() {
        return rootDir;
    }
}
