package app.update;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import app.utils.AppUpdateListener;

/** Entry point for the "In-App Updates" feature of the Google Play Core Library. */
public interface AppUpdateManager {
  /** Request a task that contains the necessary information to perform an In-App Update. */
  Task getAppUpdateInfo();

  /** Registers a play store installer state listener. */
  void registerListener(AppUpdateListener listener);

  /** Unregisters a play store installer state listener. */
  void unregisterListener(InstallStateUpdatedListener listener);

  /**
   * Start an In-App Update flow.
   *
   * @deprecated Use {@link #startUpdateFlow} instead.
   */
  @Deprecated
  boolean startUpdateFlowForResult(AppUpdateOptions options, FragmentActivity activity, int requestCode)
          throws IntentSender.SendIntentException;

  /**
   * Start an In-App Update flow.
   *
   * @return Returns true in case the update flow was successfully started.
   */
  boolean startUpdateFlow(
      AppUpdateOptions appUpdateOptions, AfterLoginBaseActivity activity, com.google.android.play.core.appupdate.AppUpdateOptions updateRequest)
          throws IntentSender.SendIntentException;

  /** Requests that a downloaded update be installed. */
  Task completeUpdate();
}
