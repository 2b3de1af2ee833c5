// Stands in for firebase-common's HeartBeatInfoStorage (package-private there), with the members
// app/heartbeat calls: per user agent, the UTC dates on which a heart beat was stored, kept in the
// app's shared preferences, and the last date a heart beat was sent.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class HeartBeatStorage {
    private static final String LAST_USED_DATE = "last-used-date";
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** True unless a heart beat was already sent on this UTC day. */
    public boolean shouldSendHeartBeat(long millis) {
        return !formatDate(millis).equals(preferences.getString(LAST_USED_DATE, null));
    }

    /** Records a day on which a heart beat was sent, under no user agent. */
    public void addUsedDate(String date) {
        preferences.edit().putString(LAST_USED_DATE, date).commit();
    }

    public void storeHeartBeat(String userAgent, long millis) {
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(formatDate(millis));
        preferences.edit().putStringSet(userAgent, dates).commit();
    }

    public ArrayList<HeartBeatResult> getStoredHeartBeats() {
        ArrayList<HeartBeatResult> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                results.add(new HeartBeatResultValue(entry.getKey(), new ArrayList<>((Set<?>) entry.getValue())));
            }
        }
        return results;
    }

    public void clearStoredHeartBeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.commit();
    }
}
