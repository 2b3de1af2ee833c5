package tour;

import android.util.Log;

import com.takusemba.spotlight.OnTargetListener;

/**
 * Listener of the first tutorial target: notes when the tour's first step appears and ends.
 */
public final class TourTargetListener implements OnTargetListener {
    @Override
    public final void onStarted() {
        Log.d("Tour", "Tutorial started");
    }

    @Override
    public final void onEnded() {
        Log.d("Tour", "Tutorial first step ended");
    }
}
