/*
 * Robolectric test of a cold start. It checks that the running Application is the app's own class
 * and that its static appResources field holds that same Resources object. It then checks that the
 * splash screen shows its image, its version text and a started animation.
 */
package com.evvitor.poultryexpert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start: the app's own Application and its launcher run, and the splash screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationAndLauncherShowTheSplashScreen() {
        PoultryExpertApp app = (PoultryExpertApp) RuntimeEnvironment.getApplication();
        assertSame(app.getResources(), PoultryExpertApp.appResources);

        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and the animation has begun before the view checks run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ImageView image = splash.findViewById(R.id.splashImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        TextView version = splash.findViewById(R.id.versionText);
        assertEquals("Version: 1.0", version.getText().toString());
        assertTrue(splash.splashAnimation.hasStarted());
    }
}
