// Stand-in for com.google.firebase:firebase-storage (not served on Maven Central): OnProgressListener.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
