/*
 * One class serves two callback roles through its untyped field. As a refresh listener it must
 * hold the dashboard fragment, and as a task callback it must hold a CountDownLatch, so each
 * method's cast fails if the object was built for the other role.
 */
package app.poultry.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import app.tasks.TaskCallback;

public final class LatchTaskListener implements SwipeRefreshLayout.OnRefreshListener, TaskCallback {
    public final Object latch;

    public LatchTaskListener(Object latch) {
        this.latch = latch;
    }

    /**
     * Pull-to-refresh on the dashboard, where latch holds the RateDashboardFragment: the rates
     * are loaded again.
     */
    @Override
    public void onRefresh() {
        ((RateDashboardFragment) this.latch).refreshUi();
    }

    /**
     * The task is not inspected, so success and failure both count the latch down once.
     */
    @Override
    public Object onComplete(Task it) {
        ((CountDownLatch) this.latch).countDown();
        return null;
    }
}
