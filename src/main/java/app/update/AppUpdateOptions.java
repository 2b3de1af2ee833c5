/*
 * Carries the update type, availability status and the two install PendingIntents that
 * pendingIntentFor chooses between for a requested update type.
 */
package app.update;

import android.app.PendingIntent;

/**
 * Holds app update related requirements, information and options to shape the
 * app update flow.
 */
public final class AppUpdateOptions {

  public boolean updateStarted = false;
  public final int updateType;
  public final int availabilityStatus;
  public final PendingIntent immediateIntent;
  public final PendingIntent flexibleIntent;

  public AppUpdateOptions(
      int updateType,
      int availabilityStatus,
      long totalBytesToDownload,
      long bytesDownloaded,
      PendingIntent immediateIntent,
      PendingIntent flexibleIntent,
      PendingIntent immediateAppUpdateOptionsIntent,
      PendingIntent flexibleAppUpdateOptionsIntent) {
    this.updateType = updateType;
    this.availabilityStatus = availabilityStatus;
    this.immediateIntent = immediateIntent;
    this.flexibleIntent = flexibleIntent;
  }

  /** Type 0 selects the flexible intent, type 1 the immediate one. */
  public final PendingIntent pendingIntentFor(com.google.android.play.core.appupdate.AppUpdateOptions updateRequest) {
    // An unknown type, or a known type whose intent is null, falls through to return null, so
    // callers must handle a null result; for example type 1 with immediateIntent unset yields
    // null.
    if (updateRequest.appUpdateType() == 0) {
      if (flexibleIntent != null) {
        return flexibleIntent;
      }
    } else if (updateRequest.appUpdateType() == 1) {
      if (immediateIntent != null) {
        return immediateIntent;
      }
    }

    return null;
  }

}
