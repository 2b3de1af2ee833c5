// Stands in for Play Core's internal logger (R8-renamed; not public API) that app/update's service
// callbacks and tasks use: formats a message and logs it under "PlayCore" with its tag.
package updatecore;

import android.util.Log;

import java.util.Locale;

public class PlayLogger {
    private final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }

    public void error(Throwable t, String format, Object... args) {
        Log.e("PlayCore", tag + " : " + String.format(Locale.US, format, args), t);
    }
}
