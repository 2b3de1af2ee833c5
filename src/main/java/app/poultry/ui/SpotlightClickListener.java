package app.poultry.ui;

import android.view.View;

import spotlight.TutorialSpotlight;

public final class SpotlightClickListener implements View.OnClickListener {
    public final TutorialSpotlight spotlight;

    public SpotlightClickListener(TutorialSpotlight spotlight) {
        this.spotlight = spotlight;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag = RateDashboardFragment.LOG_TAG;
        TutorialSpotlight tutorialSpotlight = spotlight;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tutorialSpotlight, "$spotlight");
        // Closes the whole tutorial rather than stepping to the next part.
        tutorialSpotlight.dismiss();
    }
}
