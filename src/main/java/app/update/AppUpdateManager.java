package app.update;

import android.content.IntentSender;

import androidx.fragment.app.t_2;

import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import install.InstallStateListener;
import app.utils.AppUpdateListener;
import tasks.ReviewTask;

/** Entry point for the "In-App Updates" feature of the Google Play Core Library. */
public interface AppUpdateManager {
  /** Request a task that contains the necessary information to perform an In-App Update. */
  ReviewTask getAppUpdateInfo();

  /** Registers a play store installer state listener. */
  void registerListener(AppUpdateListener listener);

  /** Unregisters a play store installer state listener. */
  void unregisterListener(InstallStateListener listener);

  /**
   * Start an In-App Update flow.
   *
   * @deprecated Use {@link #startUpdateFlow} instead.
   */
  @Deprecated
  boolean startUpdateFlowForResult(AppUpdateOptions options, t_2 activity, int requestCode)
          throws IntentSender.SendIntentException;

  /**
   * Start an In-App Update flow.
   *
   * @return Returns true in case the update flow was successfully started.
   */
  boolean startUpdateFlow(
      AppUpdateOptions appUpdateOptions, AfterLoginBaseActivity activity, UpdateRequest updateRequest)
          throws IntentSender.SendIntentException;

  /** Requests that a downloaded update be installed. */
  ReviewTask completeUpdate();
}
