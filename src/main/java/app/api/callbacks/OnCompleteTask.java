package app.api.callbacks;

import app.poultry.ui.RateDashboardFragment;

/**
 * Failure hook of the dashboard requests (rate list, state timings): holds the dashboard fragment the
 * response callbacks update, and onFinish runs when a request gives no usable result.
 */
public abstract class OnCompleteTask {
    /**
     * Set once at construction; subclasses update this fragment and use it in onFinish.
     */
    public final RateDashboardFragment fragment;

    public OnCompleteTask(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onFinish();
}
