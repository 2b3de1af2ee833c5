/*
 * End-to-end tests of the user's chat with the admin. Each test registers the user on the test
 * server, seeds the admin's chat user record in the database, starts the app logged in through
 * AppDriver and selects the chat tab. It then acts as the user through the fragment's views, or as
 * the admin by writing to the database. Assertions cover both the stored nodes and the rendered
 * rows. Paid plans are recorded on the server before start, and its consolation flag can turn the
 * chat off. tearDown caps the open chat fragment's lifecycle so that later database writes cannot
 * reach it.
 */
package com.evvitor.poultryexpert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpertadmin.ChatModule.models.MessageModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import chat.ChatFragment;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the chat with the admin, from the app's start, against the Database, Storage and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String MOBILE = "9812345670";
    private static final String ADMIN = "9999999999";
    /**
     * Chat node: the user's id, a dash, then the admin's id, giving messages/9812345670-9999999999
     * here. Every message from either side is written as a child of it.
     */
    private static final String CHAT = "messages/" + MOBILE + "-" + ADMIN;
    private ApiServer server;
    /**
     * Stays null until openChat starts the app; tearDown relies on that to skip the cleanup.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Resetting the server and removing the database root keep an earlier test's users, plans,
        // pushes and messages out of this one. Registering must come before startLoggedIn, which
        // looks the user up by mobile.
        server = ApiServer.start();
        server.reset();
        FirebaseDatabase.getInstance().getReference().removeValue();
        AppDriver.register(MOBILE, "Ravi");
        // the admin's app has registered its chat user record with its push token
        Map<String, Object> admin = new HashMap<>();
        // The admin's name and appID come back in the push that the styled-text test checks, where
        // pushes are looked up by the name Admin.
        admin.put("userID", ADMIN);
        admin.put("name", "Admin");
        admin.put("notificationToken", "admin-device");
        admin.put("appID", "APP0001");
        db("node_all_Users/" + ADMIN).setValue(admin);
    }

    /** The user leaves the chat: it stops listening, so a late change cannot reach it in the next test. */
    @After
    public void tearDown() {
        if (home == null) return;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) {
                // Capping at CREATED takes the fragment back through onPause and onStop. commitNow
                // applies this before the next test's setUp clears the database.
                home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(f, androidx.lifecycle.Lifecycle.State.CREATED).commitNow();
            }
        }
    }

    private static com.google.firebase.database.DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    private static Object read(String path) {
        // getResult is read without waiting, so the task must already be complete when get
        // returns. An absent node yields null, which the empty-message check relies on.
        DataSnapshot snapshot = db(path).get().getResult();
        return snapshot.getValue();
    }

    /** The user starts the app and taps the chat tab; returns the open chat, or null when refused. */
    private ChatFragment openChat(String plan) {
        if (plan != null) {
            // The plan ends 30 days ahead (30 × 86400000 ms) and is written in MM/dd/yyyy hh:mm:ss
            // aa form. A null plan records nothing, so a test can record its own plan first.
            server.recordPaidPlan(MOBILE, plan, new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US)
                    .format(new Date(System.currentTimeMillis() + 30L * 86400000L)));
        }
        home = AppDriver.startLoggedIn(MOBILE);
        ((BottomNavigation) home.binding.target).setSelectedIndex(1, true);
        // The empty layout showing means the chat has loaded. A refused chat leaves no visible
        // ChatFragment, so the wait runs out after 3 s and null is returned.
        AppDriver.runUntil(() -> chat() != null && chat().binding.emptyLayout.getVisibility() == View.VISIBLE, 3000);
        return chat();
    }

    private ChatFragment chat() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only a visible ChatFragment counts, so a fragment still held by the manager after a
            // tab change is not returned.
            if (f instanceof ChatFragment && f.isVisible()) return (ChatFragment) f;
        }
        return null;
    }

    private void send(ChatFragment chat, String text) {
        chat.binding.etxtMessage.setText(text);
        chat.binding.btnSendMessage.performClick();
        // The condition never holds, so this just runs the main looper for 300 ms and lets the
        // send's database writes and listeners settle.
        AppDriver.runUntil(() -> false, 300);
    }

    private static String date(long millis) {
        // This is the same dd-MM-yyyy hh:mm a form the messages store. A time one day back gives
        // the YESTERDAY header checked later.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).format(new Date(millis));
    }

    /** The other side (the admin's app) writes a message into the chat. */
    private static void adminWrites(String text, long when) {
        MessageModel m = new MessageModel();
        m.setSenderUid(ADMIN);
        m.setReceiverUid(MOBILE);
        m.setType("text");
        m.setData(text);
        m.setMessageDate(date(when));
        // push() adds a child with a generated key, the way a new message arrives from the admin's
        // app.
        db(CHAT).push().setValue(m);
    }

    private View row(ChatFragment chat, int position) {
        // Nothing lays the list out in the test, so it is measured and laid out at exactly 480 ×
        // 2000 px. findViewHolderForAdapterPosition finds only rows that have been laid out.
        AppDriver.runUntil(() -> chat.messageAdapter != null && chat.messageAdapter.getItemCount() > position, 3000);
        RecyclerView list = chat.binding.recyclerChat;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatIsRefusedWhenTheServerTurnsItOff() {
        // An N here refuses the chat even though the plan below is paid.
        server.consolation = "N";
        assertNull(openChat("BASIC+VIP"));
        // The refusal must appear as a toast whose text is one of the app's string resources.
        assertEquals(home.getString(0x7F12046F), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatAsksForTheVipPlanWhenThePlanHasEnded() {
        // The plan's end is long past, and openChat(null) records nothing newer, so the chat is
        // refused with a dialog that names the plan.
        server.recordPaidPlan(MOBILE, "BASIC+VIP", "01/01/2020 10:00:00 AM");
        assertNull(openChat(null));
        assertTrue(AppDriver.visibleTexts(AppDriver.latestDialog().getWindow().getDecorView()).toString().contains("BASIC+VIP"));
    }

    @Test
    public void styledTextIsSentWithItsPushAndAnEmptyOneIsNot() {
        ChatFragment chat = openChat("BASIC+VIP");
        assertEquals(server.greeting, chat.binding.greetingText.getText().toString());
        // Text that is only spaces must write nothing, so the chat node stays absent.
        send(chat, "   ");
        assertNull(read(CHAT));
        chat.binding.etxtMessage.setText("*Hello*");
        // Typing alone sets the typing flag and the receiver id at once. The wait below allows up
        // to 8 s for the flag to fall back to false.
        assertEquals(true, read("node_Users_Status/" + MOBILE + "/typing"));
        assertEquals(ADMIN, read("node_Users_Status/" + MOBILE + "/typing_Receiver_ID"));
        assertTrue(AppDriver.runUntil(() -> Boolean.FALSE.equals(read("node_Users_Status/" + MOBILE + "/typing")), 8000));
        send(chat, "*Hello* _admin_ ~old price~");
        System.out.println(AppDriver.describe(home));
        Map<?, ?> messages = (Map<?, ?>) read(CHAT);
        // Exactly one message is stored, because the blank send above added none.
        assertEquals(1, messages.size());
        Map<?, ?> sent = (Map<?, ?>) messages.values().iterator().next();
        assertEquals("*Hello* _admin_ ~old price~", sent.get("data"));
        assertEquals(MOBILE, sent.get("senderUid"));
        assertEquals("text", sent.get("type"));
        assertEquals("RAVI KUMAR", ((Map<?, ?>) read("node_users_chats/" + ADMIN + "/" + MOBILE)).get("username"));
        View row = row(chat, 0);
        Spanned shown = (Spanned) ((TextView) row.findViewById(R.id.messageText)).getText();
        // The markers are stripped for display, leaving Hello at 0–5, admin at 6–11 and old price
        // at 12–21. Those are the ranges whose spans are checked.
        assertEquals("Hello admin old price", shown.toString());
        assertEquals(Typeface.BOLD, shown.getSpans(0, 5, StyleSpan.class)[0].getStyle());
        assertEquals(Typeface.ITALIC, shown.getSpans(6, 11, StyleSpan.class)[0].getStyle());
        assertEquals(1, shown.getSpans(12, 21, StrikethroughSpan.class).length);
        assertEquals("TODAY", text(row, R.id.dateHeader));
        assertTrue(AppDriver.runUntil(() -> !server.pushes("Admin").isEmpty(), 5000));
        JsonObject push = server.pushes("Admin").get(0);
        assertEquals("RAVI KUMAR", push.get("title").getAsString());
        assertEquals("*Hello* _admin_ ~old price~", push.get("message").getAsString());
        assertEquals(MOBILE, push.get("userid").getAsString());
        // The expected notifyID is MOBILE's first seven digits.
        assertEquals("9812345", push.get("notifyID").getAsString());
        assertEquals("APP0001", push.get("App_ID").getAsString());
    }

    @Test
    public void adminMessagesArriveAreSeenAndAreRepliedTo() {
        ChatFragment chat = openChat("BASIC+VIP");
        // One message a day old and one from now give the rows YESTERDAY and TODAY headers. The
        // second message keeps its markers in storage but shows them stripped.
        adminWrites("Rates are up", System.currentTimeMillis() - 86400000L);
        adminWrites("Any *questions*?", System.currentTimeMillis());
        assertTrue(AppDriver.runUntil(() -> chat.messageAdapter != null && chat.messageAdapter.getItemCount() == 2, 5000));
        System.out.println(AppDriver.describe(home));
        assertEquals("YESTERDAY", text(row(chat, 0), R.id.dateHeader));
        assertEquals("TODAY", text(row(chat, 1), R.id.dateHeader));
        assertEquals("Any questions?", text(row(chat, 1), R.id.messageText));
        // Showing the admin's messages marks each stored one as seen.
        for (Object m : ((Map<?, ?>) read(CHAT)).values()) {
            assertEquals(true, ((Map<?, ?>) m).get("seen"));
        }
        // A right swipe starts a reply to that row and shows the reply bar with the raw stored
        // text. Cancelling hides the bar, and sending a reply hides it as well.
        swipeRight(chat, 1);
        assertEquals(View.VISIBLE, chat.binding.layoutReplying.getVisibility());
        assertEquals("Any *questions*?", chat.binding.txtRepliedMessage.getText().toString());
        chat.binding.imgCancelReply.performClick();
        assertEquals(View.GONE, chat.binding.layoutReplying.getVisibility());
        swipeRight(chat, 0);
        send(chat, "Noted");
        assertEquals(View.GONE, chat.binding.layoutReplying.getVisibility());
        assertTrue(AppDriver.runUntil(() -> chat.messageAdapter.getItemCount() == 3, 3000));
        View mine = row(chat, 2);
        // The user's reply row, position 2, shows the text of the message replied to at row 0.
        assertEquals("Rates are up", text(mine, R.id.repliedMessage));
        // Kept so its resource id can be compared after the admin marks the message seen.
        Drawable unseen = ((ImageView) mine.findViewById(R.id.seenIcon)).getDrawable();
        // the admin's app reads the message: the seen mark follows
        String key = chat.messages.get(2).getMessage_key();
        Map<String, Object> seen = new HashMap<>();
        seen.put("seen", true);
        db(CHAT + "/" + key).updateChildren(seen);
        // (the list is rebuilt off the main thread on each change: read the one in place, once it holds the row)
        assertTrue(AppDriver.runUntil(() -> { var m = chat.messages; return m.size() > 2 && m.get(2).getSeen(); }, 3000));
        // Once seen, the icon must come from a different drawable resource than the unseen one.
        assertFalse(shadowOf(unseen).getCreatedFromResId() == shadowOf(((ImageView) row(chat, 2).findViewById(R.id.seenIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRepliedTextShowsNoImageOfTheImageRepliedToBefore() {
        ChatFragment chat = openChat("BASIC+VIP");
        MessageModel photo = new MessageModel();
        photo.setSenderUid(ADMIN);
        photo.setType("image");
        photo.setData("image");
        photo.setImageURL("file:///sdcard/rates.png");
        photo.setMessageDate(date(System.currentTimeMillis()));
        db(CHAT).push().setValue(photo);
        adminWrites("Any questions?", System.currentTimeMillis());
        swipeRight(chat, 0);
        // Replying to the image shows its preview. A later reply to a text must hide that preview
        // instead of keeping the earlier image.
        assertEquals(View.VISIBLE, chat.binding.imgRepliedImage.getVisibility());
        swipeRight(chat, 1);
        assertEquals("Any questions?", chat.binding.txtRepliedMessage.getText().toString());
        assertEquals(View.GONE, chat.binding.imgRepliedImage.getVisibility());
    }

    @Test
    public void aMessageWithoutADateAndANodeThatIsNoMessageStillLetTheChatShow() {
        ChatFragment chat = openChat("BASIC+VIP");
        // A bare string under the chat node and a child holding only data are not full messages.
        // The chat must still list the valid message and the dateless one, without a date header
        // for the latter.
        db(CHAT + "/typing").setValue("admin");
        adminWrites("Rates are up", System.currentTimeMillis());
        db(CHAT).push().child("data").setValue("No date");
        View row = row(chat, 1);
        assertEquals("No date", text(row, R.id.messageText));
        assertEquals(View.GONE, row.findViewById(R.id.dateHeader).getVisibility());
    }

    @Test
    public void aLeftChatStopsListeningAndAResumedOneListens() {
        ChatFragment chat = openChat("BASIC+VIP");
        send(chat, "One");
        send(chat, "Two");
        // the phone pauses the chat (a call comes in) and resumes it
        home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(chat, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        // This is written while the fragment is capped at STARTED, that is, paused. After
        // resuming, all three messages must load and the admin's must be marked seen.
        adminWrites("Rates are up", System.currentTimeMillis());
        home.getSupportFragmentManager().beginTransaction().setMaxLifecycle(chat, androidx.lifecycle.Lifecycle.State.RESUMED).commitNow();
        assertTrue(AppDriver.runUntil(() -> { var m = chat.messages; return m.size() == 3 && m.get(2).getSeen(); }, 3000));
        // the user opens the menu tab: the closed chat loads no more
        ((BottomNavigation) home.binding.target).setSelectedIndex(3, true);
        // The tab switch settles first, so the admin's next write comes after the chat has stopped
        // listening.
        AppDriver.runUntil(() -> false, 300);
        adminWrites("Any questions?", System.currentTimeMillis());
        AppDriver.runUntil(() -> false, 500);
        // Still three, because the message written after leaving the chat was not loaded.
        assertEquals(3, chat.messages.size());
    }

    /** Drags the row to the right by 150 dp and lets go, as a finger would. */
    private void swipeRight(ChatFragment chat, int position) {
        RecyclerView list = chat.binding.recyclerChat;
        View row = row(chat, position);
        // The touch goes down at the row's vertical centre at x 5, then moves in 15 px steps from
        // 20 to 155, ten moves in all. The list is redrawn after each move, and the finger lifts
        // at 155 after 200 ms.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int x = 20; x <= 155; x += 15) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(new Canvas(android.graphics.Bitmap.createBitmap(480, 2000, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 155, y, 0));
        AppDriver.runUntil(() -> false, 300);
    }

    @Test
    public void imageIsPickedCroppedUploadedShownSavedAndShared() throws Exception {
        // the GPU's largest texture, which the cropper asks EGL for and Robolectric cannot answer
        org.robolectric.util.ReflectionHelpers.setStaticField(com.canhub.cropper.BitmapUtils.class, "mMaxTextureSize", 2048);
        ChatFragment chat = openChat("BASIC+VIP");
        chat.binding.btnAttachment.performClick();
        // Tapping the attachment button starts the cropper, which shows a dialog for choosing the
        // image source. List item 1 then asks another activity for a picked image by result.
        Activity crop = AppDriver.followStartedActivity(home);
        Intent cropRequest = crop.getIntent();
        AlertDialog source = (AlertDialog) AppDriver.latestDialog();
        source.getListView().performItemClick(null, 1, 1);
        File picked = new File(crop.getCacheDir(), "field.png");
        // A 64 × 48 RGB PNG in the cropper's cache serves as the picked file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked);
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        shadowOf(crop).getNextStartedActivity();
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // One second of looper time lets the cropper load the picked image before the crop menu
        // item is pressed.
        AppDriver.runUntil(() -> false, 1000);
        shadowOf(crop).clickMenuItem(R.id.crop_image_menu_crop);
        assertTrue(AppDriver.runUntil(crop::isFinishing, 5000));
        // The crop result is handed back to home under its original request intent, the way the
        // system delivers it.
        shadowOf(home).receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(AppDriver.runUntil(() -> read(CHAT) != null, 5000));
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) read(CHAT)).values().iterator().next();
        assertEquals("image", sent.get("type"));
        String url = (String) sent.get("imageURL");
        System.out.println(url + "\n" + AppDriver.describe(home));
        // The stored imageURL must be a URI whose path names a non-empty file.
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        ImageView shown = row(chat, 0).findViewById(R.id.messageImage);
        assertTrue(AppDriver.runUntil(() -> shown.getDrawable() != null, 5000));
        shown.performClick();
        ViewChatImageAcitivity viewer = (ViewChatImageAcitivity) AppDriver.followStartedActivity(home);
        assertEquals(url, viewer.imageUrl);
        System.out.println(AppDriver.describe(viewer));
        viewer.binding.ivFileDownload.performClick();
        // Tapping download must insert an image into MediaStore whose display name begins with the
        // app's prefix.
        assertTrue(AppDriver.runUntil(() -> shadowOf(viewer.getContentResolver()).getInsertStatements().stream().anyMatch(
                saved -> saved.getContentValues().getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME).startsWith("PoultryExpert")), 5000));
        // the manifest's file provider, with its paths, as the phone's package manager lists it
        android.content.pm.ProviderInfo files = new android.content.pm.ProviderInfo();
        // Registers the FileProvider at packageName.fileprovider with R.xml.file_paths, so that
        // sharing can build a content URI for the image.
        files.packageName = viewer.getPackageName();
        files.name = "androidx.core.content.FileProvider";
        files.authority = viewer.getPackageName() + ".fileprovider";
        files.applicationInfo = viewer.getApplicationInfo();
        files.metaData = new android.os.Bundle();
        files.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        shadowOf(viewer.getPackageManager()).addOrUpdateProvider(files);
        // The started-activity queue is emptied so that the next entry taken is the share.
        while (shadowOf(viewer).getNextStartedActivity() != null) {
            // what the start asked for earlier (the notification permission) is not the share
        }
        viewer.binding.llBackContainer.performClick();
        assertTrue(AppDriver.runUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null, 5000));
        Intent share = shadowOf(viewer).getNextStartedActivity();
        // The share may come wrapped in a chooser. In that case EXTRA_INTENT holds the ACTION_SEND
        // intent that carries the image stream.
        Intent target = share.hasExtra(Intent.EXTRA_INTENT) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals(Intent.ACTION_SEND, target.getAction());
        assertNotNull(target.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
