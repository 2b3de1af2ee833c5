/*
 * Links the splash animation to the splash activity. When the animation ends it sets
 * shouldCheckDevice and then calls checkDeviceAndProceed; start and repeat events do nothing.
 */
package app.flow;

import android.view.animation.Animation;

import com.evvitor.poultryexpert.activities.SplashActivity;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set before the call, so checkDeviceAndProceed already sees it as true.
        activity.shouldCheckDevice = true;
        activity.checkDeviceAndProceed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
