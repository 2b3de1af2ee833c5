/*
 * Ends the whole Spotlight tutorial when clicked, after checking that the captured spotlight is
 * non-null.
 */
package app.poultry.ui;

import android.view.View;

import com.takusemba.spotlight.Spotlight;

public final class SpotlightClickListener implements View.OnClickListener {
    public final Spotlight spotlight;

    public SpotlightClickListener(Spotlight spotlight) {
        this.spotlight = spotlight;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Spotlight tutorialSpotlight = spotlight;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tutorialSpotlight, "$spotlight");
        tutorialSpotlight.finish();
    }
}
