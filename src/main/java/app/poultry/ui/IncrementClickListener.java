package app.poultry.ui;

import android.view.View;

import com.takusemba.spotlight.Spotlight;

public final class IncrementClickListener implements View.OnClickListener {
    public final Spotlight counter;

    public IncrementClickListener(Spotlight counter) {
        this.counter = counter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Spotlight tutorialSpotlight = counter;
        // Moves the spotlight tutorial one step forward from its current step.
        tutorialSpotlight.next();
    }
}
