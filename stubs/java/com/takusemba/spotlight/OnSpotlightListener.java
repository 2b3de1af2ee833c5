// Stand-in for com.github.takusemba:spotlight (not served on Maven Central): OnSpotlightListener.
package com.takusemba.spotlight;

public interface OnSpotlightListener {
    void onStarted();

    void onEnded();
}
