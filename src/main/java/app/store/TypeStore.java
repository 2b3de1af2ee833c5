package app.store;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The user's subscription segments (RU registered user, SU subscribed, NSU not subscribed, TRL
 * trial, BAS basic, VIP, DEV). Each active segment is also an FCM topic, so segment broadcasts
 * reach the user; reset leaves the topic, set joins it.
 */
public final class TypeStore {
    /**
     * Kept only in memory, so segments are lost with the process; every access goes through the
     * synchronized methods below.
     */
    private static final Set<String> types = new HashSet<>();

    private TypeStore() {
    }

    /**
     * Setting a segment already present leaves the set unchanged, but the topic is joined again.
     */
    public static synchronized void set(String type) {
        types.add(type);
        try {
            // Topic names are upper-cased with the root locale, so "trl" and "TRL" join the same
            // topic while the set keeps the case given.
            FirebaseMessaging.getInstance().subscribeToTopic(type.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            // Firebase not initialised (no google-services configuration): the segment stays local.
            e.printStackTrace();
        }
    }

    public static synchronized void reset(String type) {
        // The local entry is removed even if leaving the topic fails.
        types.remove(type);
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(type.toUpperCase(Locale.ROOT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized boolean contains(String type) {
        return types.contains(type);
    }
}
