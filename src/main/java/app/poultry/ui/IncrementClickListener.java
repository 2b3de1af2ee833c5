package app.poultry.ui;

import android.view.View;

import spotlight.TutorialSpotlight;

public final class IncrementClickListener implements View.OnClickListener {
    public final TutorialSpotlight counter;

    public IncrementClickListener(TutorialSpotlight counter) {
        this.counter = counter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag = RateDashboardFragment.LOG_TAG;
        TutorialSpotlight tutorialSpotlight = counter;
        // Moves the spotlight tutorial one step forward from its current step.
        tutorialSpotlight.goToStep(tutorialSpotlight.step + 1);
    }
}
