/*
 * Drives the app's Firebase messaging service directly with RemoteMessage payloads built from
 * string maps, then reads back what it did from Robolectric's notification manager, started
 * activities, AppPrefs and the Firebase database. Every test starts the ApiServer, resets it and
 * registers the same mobile, so login state and plan come from that server. A plan granted with
 * recordPaidPlan only takes effect after relaunch logs in again. The helpers message, receive,
 * shown and text build payloads, deliver each one through a fresh service instance and look up
 * posted notifications by id. tapNotification replays a notification's saved intent through
 * SplashActivity into HomeActivity.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evvitor.poultryexpert.Utils.FirebaseUtils.MyFirebaseMessagingService;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.utils.AppPrefs;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: push messages handed to the app's own FCM service as Firebase hands them; the notifications it shows. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String MOBILE = "9876500001";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // register runs after reset, so the user is created after whatever reset clears.
        server.reset();
        AppDriver.register(MOBILE, "Ravi");
    }

    @Test
    public void newTokenIsSavedSubscribedStoredAndAnnounced() throws Exception {
        // The token handler needs a logged-in mobile, because it writes under
        // node_all_Users/<mobile>.
        AppDriver.startLoggedIn(MOBILE);
        List<String> announced = new ArrayList<>();
        // The receiver collects the "token" extra of each local "registrationComplete" broadcast,
        // so the test can count announcements.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        // onNewToken is called on a service that Robolectric set up, the same way Firebase would
        // call it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-1");
        // The result of this wait is not asserted; if the broadcast never comes, the equality
        // check on announced below fails instead.
        AppDriver.runUntil(() -> !announced.isEmpty(), 2000);

        assertEquals("token-1", AppPrefs.getPref("FBToken"));
        // get().getResult() reads the task without waiting, so the value must already be in the
        // local database by this point.
        assertEquals("token-1", FirebaseDatabase.getInstance()
                .getReference("node_all_Users/" + MOBILE + "/notificationToken").get().getResult().getValue());
        // List.of("token-1") checks that exactly one announcement was made, not just that one
        // arrived.
        assertEquals(List.of("token-1"), announced);
        // FirebaseMessaging queues its topic operations (the splash's "ALL", then unsubscribe and subscribe "All")
        // in its one store per process, which keeps the preferences of the app that first used it
        assertTrue(AppDriver.runUntil(() -> queuedTopicOperations().contains("U!All,S!All,"), 15000));
    }

    @Test
    public void chatMessageShowsAndOpensSplashUnlessThatChatIsOpen() {
        AppDriver.startLoggedIn(MOBILE);
        // "500" is the chat category; the userid below comes back as the ChattingWithUserID extra
        // of the tap intent.
        Map<String, String> chat = message("500", "Admin", "<b>Feed</b> arrived");
        chat.put("userid", "9999999999");
        // notifyID picks the id the notification is posted under, which is why shown(9999999) is
        // used.
        chat.put("notifyID", "9999999");
        chat.put("onGoing", "true");
        chat.put("bigText", "<i>Feed</i> arrived at the farm");
        receive(chat);

        Notification n = shown(9999999);
        assertEquals("PoultryExpert", n.getChannelId());
        assertEquals("Admin", n.extras.getString(Notification.EXTRA_TITLE));
        // The HTML in the payload is rendered to plain text: "<b>Feed</b> arrived" is read back as
        // "Feed arrived".
        assertEquals("Feed arrived", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Feed arrived at the farm", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // getSavedIntent gives the intent that the app wrapped in the notification's
        // PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("IsFromNotification", false));
        assertEquals(500, open.getIntExtra("Screen_category", 0));
        assertEquals("9999999999", open.getStringExtra("ChattingWithUserID"));
        // tapped without a BASIC+VIP plan: the chat tab's own subscription alert, no chat
        assertEquals("[]", tapNotification(open).toString());
        assertTrue(AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString().contains("BASIC+VIP"));
        // The plan runs out 30 days from now: 30 × 86,400,000 ms, formatted in the same pattern as
        // the server's dates.
        server.recordPaidPlan(MOBILE, "BASIC+VIP", app.utils.DateUtils.formatDate("MM/dd/yyyy hh:mm:ss aa",
                System.currentTimeMillis() + 30L * 86400000L));
        // The new plan is only picked up after the next login, so the same intent is tapped again
        // after relaunch.
        relaunch();
        assertEquals("[ChatFragment]", tapNotification(open).toString());
        // The intent is changed in place, so later taps reuse category 1.
        open.putExtra("Screen_category", 1); // any other category opens the rates tab
        assertEquals("[RateDashboardFragment]", tapNotification(open).toString());

        notifications().cancelAll();
        AppPrefs.putString("CurrentlyChattingWithUser", "9999999999"); // as ChatFragment.saveCurrentChat while open
        receive(chat);
        // The same payload now posts nothing, because the pref names the chat's user as the one
        // being chatted with.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void remoteLogoutClearsPrefsAndOpensSplash() {
        Activity home = AppDriver.startLoggedIn(MOBILE);
        // Category "10" is the remote logout case, which is checked through prefs and the next
        // started activity, not through a notification.
        receive(message("10", "Logout", "Signed in elsewhere"));
        assertFalse(AppPrefs.getBoolean("LoggedIn"));
        assertEquals("", AppPrefs.getPref("Login_responseModel"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertNotNull(home);
    }

    @Test
    public void segmentBroadcastsReachOnlyTheirSegment() {
        AppDriver.startLoggedIn(MOBILE); // registered, no plan
        // With no plan, only the All, RU and NSU segments are shown.
        assertEquals("[All, RU, NSU]", segmentsShown().toString());

        server.recordPaidPlan(MOBILE, "BASIC+VIP", app.utils.DateUtils.formatDate("MM/dd/yyyy hh:mm:ss aa",
                System.currentTimeMillis() + 30L * 86400000L));
        relaunch();
        // With BASIC+VIP, the All, RU, VIP, DEV and SU segments show; NSU no longer does, and TRL
        // and BAS show in neither case.
        assertEquals("[All, RU, VIP, DEV, SU]", segmentsShown().toString());
        // the VIP broadcast was also saved into the admin chat as a broadcast message
        Object saved = FirebaseDatabase.getInstance().getReference("messages/9876500001-9999999999").get()
                .getResult().getValue();
        assertTrue(String.valueOf(saved), String.valueOf(saved).contains("messagetype=broadcast"));
    }

    @Test
    public void addressedMessageShowsOnlyToItsUserWithTheTextLock() {
        AppDriver.launch(); // logged out
        Map<String, String> toAll = message("1", "Rates", "Today's rates are out");
        receive(toAll);
        // With no user logged in, a message with no userid is shown with a fixed text in place of
        // its own.
        assertEquals("Check now ✅", text(shown(1)));
        Map<String, String> toUser = message("1", "Rates", "Today's rates are out");
        toUser.put("userid", MOBILE);
        toUser.put("notifyID", "2");
        receive(toUser);
        // The addressed message posts nothing while logged out, so only notification 1 is still
        // there.
        assertEquals(1, shadowOf(notifications()).size());

        relaunch(); // no plan
        receive(toUser);
        // With a login but no plan, the addressed message shows the subscribe text in place of its
        // own.
        assertEquals("Subscribe Now ✅", text(shown(2)));

        server.recordPaidPlan(MOBILE, "BASIC", app.utils.DateUtils.formatDate("MM/dd/yyyy hh:mm:ss aa",
                System.currentTimeMillis() + 86400000L));
        relaunch();
        // Everything is cleared first, so shown(2) can only find the notification from this
        // receive.
        notifications().cancelAll();
        receive(toUser);
        assertEquals("Today's rates are out", text(shown(2)));

        notifications().cancelAll();
        toUser.put("userid", "9876500002"); // another user's message
        receive(toUser);
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("x").build()); // empty data payload
        // A count of zero covers both cases: the other user's message and the payload with no
        // data.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void notificationBlockWithoutTitleStillHandsOnItsData() {
        AppDriver.launch(); // logged out
        android.os.Bundle fcm = new android.os.Bundle();
        // Only the keys of the notification block and the data map are put into the bundle, in the
        // form the RemoteMessage(Bundle) constructor reads.
        fcm.putString("gcm.n.e", "1"); // a notification block with a body and no title
        fcm.putString("gcm.n.body", "Today's rates are out");
        message("1", "Rates", "Today's rates are out").forEach(fcm::putString);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(fcm));
        assertEquals("Check now ✅", text(shown(1)));
    }

    /** The app started again (its previous screen's dialogs closed), so the next login brings the server's plan. */
    private static void relaunch() {
        // Clearing the recorded dialogs makes latestDialog refer only to dialogs opened after this
        // point.
        org.robolectric.shadows.ShadowDialog.reset();
        AppDriver.startLoggedIn(MOBILE);
    }

    /**
     * The splash that a tapped notification opens routes on, as from the launcher; returns the
     * fragments that Home then shows, and the user leaves Home (an open chat stops listening).
     */
    private static List<String> tapNotification(Intent open) {
        // setup() takes the splash through create, start and resume, with the notification intent
        // as its launch intent.
        SplashActivity opened = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        assertTrue(AppDriver.runUntil(opened::isFinishing, 10000));
        Intent next = shadowOf(opened.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // The condition is never true, so this just runs the looper for 300 ms to let Home attach
        // its fragments.
        AppDriver.runUntil(() -> false, 300);
        List<String> shown = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            shown.add(f.getClass().getSimpleName());
        }
        // Home is torn down so an open chat stops listening and the next tap starts from a fresh
        // Home.
        home.pause().stop().destroy();
        return shown;
    }

    /**
     * Reads, through reflection, the private static weak reference to Firebase's TopicsStore and
     * that store's preferences. It returns "" when there is no store yet or the reference has been
     * cleared, and it turns a missing field into an IllegalStateException.
     */
    private static String queuedTopicOperations() {
        try {
            Class<?> store = Class.forName("com.google.firebase.messaging.TopicsStore");
            java.lang.reflect.Field ref = store.getDeclaredField("topicsStoreWeakReference");
            java.lang.reflect.Field prefs = store.getDeclaredField("sharedPreferences");
            ref.setAccessible(true);
            prefs.setAccessible(true);
            Object instance = ref.get(null) == null ? null : ((java.lang.ref.WeakReference<?>) ref.get(null)).get();
            return instance == null ? "" : ((android.content.SharedPreferences) prefs.get(instance)).getString("topic_operation_queue", "");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends one broadcast per segment, with ids 101 to 108 (the pre-increment makes the first one
     * 101). The notifications are cleared before each send, so a non-zero size means that
     * segment's message was shown.
     */
    private List<String> segmentsShown() {
        List<String> shown = new ArrayList<>();
        int id = 100;
        for (String segment : new String[]{"All", "RU", "TRL", "BAS", "VIP", "DEV", "SU", "NSU"}) {
            Map<String, String> m = message("999", segment, "News for " + segment);
            m.put("product_Category", segment);
            m.put("notifyID", String.valueOf(++id));
            m.put("isBroadcastMsg", "true");
            notifications().cancelAll();
            receive(m);
            if (shadowOf(notifications()).size() > 0) {
                shown.add(segment);
            }
        }
        return shown;
    }

    /**
     * The defaults are notifyID 1, not ongoing and auto-cancel. The payload key is
     * "Screen_Category", while the intent extra read back in the chat test is "Screen_category".
     */
    private static Map<String, String> message(String category, String title, String text) {
        Map<String, String> m = new HashMap<>();
        m.put("Screen_Category", category);
        m.put("title", title);
        m.put("message", text);
        m.put("bigText", text);
        m.put("notifyID", "1");
        m.put("onGoing", "false");
        m.put("autoCancel", "true");
        return m;
    }

    private static void receive(Map<String, String> data) {
        // Each delivery sets up a new service instance; the sender "x" plays no part in what is
        // checked.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static Notification shown(int id) {
        Notification n = shadowOf(notifications()).getNotification(id);
        // The failure message names the id that was not found.
        assertNotNull("no notification " + id, n);
        return n;
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
