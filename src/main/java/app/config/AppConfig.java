package app.config;

import android.content.Context;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.KeyValueModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * App-wide flags set at run time (server switches, screen state, timeouts) and the fixed lists
 * of states and occupations. Everything is static and lives for the process only.
 */
public final class AppConfig {
    /** Server switch from the version check: screenshots of the app are blocked. */
    public static boolean blockScreenshot;
    /** Server switch from the version check: the chat is open to the user. */
    public static boolean consolation;
    /** Chat is opened without the subscription check (admin side switch, off by default). */
    public static boolean chatEnabled;
    /** Reset when the pre-login main screen is created. */
    public static boolean enabled;
    /** Set once the state rate-upload timings were fetched and cached; later reads use the cache. */
    public static boolean timingsLoaded;
    /** The splash re-runs its device check from onResume only when this is set. */
    public static boolean isReady;
    public static boolean splashShown;
    /** Seconds of inactivity before the subscription prompt is shown. */
    public static long timerDelaySeconds = 300L;

    /**
     * No instances are made; every member is static.
     */
    private AppConfig() {
    }

    /**
     * The states in the order and with the ids of the state picker; index 0 is the "select"
     * placeholder, which the spinner listeners skip.
     */
    public static ArrayList<KeyValueModel> getStates(Context context) {
        // The array position is the state id, so entries must not be reordered or removed. For
        // example, index 3 gets id "03", and the last index, 35, gets "35".
        int[] names = {
                R.string.select_state_amption, R.string.andhra_pradesh, R.string.arunachal_pradhsh,
                R.string.assam, R.string.bihar, R.string.chhattisgarh, R.string.goa, R.string.gujarat,
                R.string.haryana, R.string.himachal_pradesh, R.string.jammu_kashmir, R.string.jharkhand,
                R.string.karnataka, R.string.kerala, R.string.madhya_pradesh, R.string.maharashtra,
                R.string.manipur, R.string.meghalaya, R.string.mizoram, R.string.nagaland, R.string.odisha,
                R.string.punjab, R.string.rajasthan, R.string.state_23, R.string.state_24,
                R.string.state_25, R.string.state_26, R.string.state_27, R.string.sikkim,
                R.string.tamil_nadu, R.string.telangana, R.string.tripura, R.string.uttar_pradesh,
                R.string.uttarakhand, R.string.west_bengal, R.string.andaman_nikobar};
        ArrayList<KeyValueModel> states = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Locale.ROOT keeps the ids in ASCII digits whatever the device locale is.
            states.add(new KeyValueModel(String.format(Locale.ROOT, "%02d", i), context.getString(names[i])));
        }
        return states;
    }

    /**
     * The name shown for a state id ("01".."35", case and surrounding blanks ignored); an unknown
     * id is shown as it is.
     */
    public static String getStateName(Context context, String id) {
        // A null id shows as an empty string.
        if (id == null) {
            return "";
        }
        String key = id.trim();
        // The whole list is rebuilt and every string is resolved on each call.
        ArrayList<KeyValueModel> states = getStates(context);
        // The loop starts at 1, so an id of "00" never returns the placeholder text.
        for (int i = 1; i < states.size(); i++) {
            if (states.get(i).getId().equalsIgnoreCase(key)) {
                return states.get(i).getDisplayvalue();
            }
        }
        // The unknown id is returned untrimmed, exactly as passed.
        return id;
    }

    /** The occupations with their ids; index 0 is the "select" placeholder. */
    public static ArrayList<KeyValueModel> getOccupations(Context context) {
        // Ids follow the array position as for states: "00" is the placeholder and "05" the last
        // entry.
        int[] names = {
                R.string.select_occupation, R.string.occupation_farmer, R.string.occupation_trader,
                R.string.occupation_hatchery, R.string.occupation_feed_supplier,
                R.string.occupation_other};
        ArrayList<KeyValueModel> occupations = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            occupations.add(new KeyValueModel(String.format(Locale.ROOT, "%02d", i), context.getString(names[i])));
        }
        return occupations;
    }
}
