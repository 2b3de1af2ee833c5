/*
 * Moves the Spotlight tutorial to its next target when clicked. Unlike the finish listener, it
 * does no null check.
 */
package app.poultry.ui;

import android.view.View;

import com.takusemba.spotlight.Spotlight;

public final class SpotlightNextClickListener implements View.OnClickListener {
    public final Spotlight spotlight;

    public SpotlightNextClickListener(Spotlight spotlight) {
        this.spotlight = spotlight;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        spotlight.next();
    }
}
