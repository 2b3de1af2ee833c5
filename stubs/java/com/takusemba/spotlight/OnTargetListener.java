// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): OnTargetListener.
package com.takusemba.spotlight;

public interface OnTargetListener {
    void onStarted();

    void onEnded();
}
