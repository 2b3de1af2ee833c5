package com.evvitor.poultryexpert;

import android.app.Activity;

import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1-J3: the splash's device check, notification permission and version check. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        server.reset();
    }

    @Test
    public void upToDateAppRoutesToLanguageSelectionOnFirstRun() {
        SplashActivity splash = AppDriver.launch();
        assertTrue(AppDriver.runUntil(splash::isFinishing, 10000));
        Activity next = AppDriver.followStartedActivity(splash);
        System.out.println(AppDriver.describe(next));
        assertEquals(PreLoginActivity.class, next.getClass());
    }
}
