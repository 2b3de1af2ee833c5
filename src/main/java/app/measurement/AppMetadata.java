/*
 * Holds one app's measurement identifiers, timestamps and consent and enablement switches as an
 * immutable record that is sent across processes as a Parcel. The first constructor checks that
 * packageName is non-empty, turns an empty appId into null and fixes deprecatedTimestamp at 0 and
 * unusedA at null. The second constructor copies every argument unchanged. writeToParcel writes
 * each field under its own numeric id between ParcelWriter.beginObject and finishObject, so any
 * reader must expect the same ids.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

import serialization.ParcelWriter;
import validation.Checks;

public final class AppMetadata extends AbstractSafeParcelable {
  /**
   * Android's Parcelable contract looks up this static CREATOR to rebuild instances from a parcel,
   * so it must read the same ids that writeToParcel writes.
   */
  public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();
  /**
   * The first constructor sets this to 0, and only the second constructor carries a
   * caller-supplied value; either way it is written as field 13.
   */
  @Deprecated
  public final long deprecatedTimestamp;
  public final boolean adsEnabled;
  public final boolean analyticsEnabled;
  public final boolean consentGranted;
  public final boolean deferredAnalytics;
  public final int appVersionCode;
  public final long creationTimestamp;
  public final long lastLoginTimestamp;
  public final long firstOpenTimestamp;
  public final long trialExpiry;
  public final long sessionTimeout;
  public final String packageName;
  public final String appId;
  public final String appInstanceId;
  public final String firebaseInstanceId;
  public final String gmpAppId;
  public final String appVersion;
  public final String consentSource;
  /**
   * Boxed so that null stays distinct from false: writeToParcel writes field 21 only when this is
   * non-null.
   */
  public final Boolean measurementEnabled;
  public final String unusedA;
  public final String unusedB;
  public final String unusedC;
  public final String unusedD;
  /**
   * Both constructors keep the caller's list reference, so later changes to that list show up in
   * this record; it is written as field 23.
   */
  public final List eventList;

  public AppMetadata(String packageName, String appId, String appInstanceId, long creationTimestamp,
      String firebaseInstanceId, long lastLoginTimestamp, long firstOpenTimestamp, String gmpAppId,
      boolean adsEnabled, boolean analyticsEnabled, String appVersion, long trialExpiry, int appVersionCode,
      boolean consentGranted, boolean deferredAnalytics, String consentSource, Boolean measurementEnabled,
      long sessionTimeout, List eventList, String unusedB, String unusedC, String unusedD) {
    // packageName must be non-empty, and this check runs before any field is assigned.
    Checks.checkNotEmpty(packageName);
    this.packageName = packageName;
    // Null and an empty string both end up as null, so readers need only a null test; for example,
    // an appId of "" is stored as null.
    this.appId = !TextUtils.isEmpty(appId) ? appId : null;
    this.appInstanceId = appInstanceId;
    this.creationTimestamp = creationTimestamp;
    this.firebaseInstanceId = firebaseInstanceId;
    this.lastLoginTimestamp = lastLoginTimestamp;
    this.firstOpenTimestamp = firstOpenTimestamp;
    this.gmpAppId = gmpAppId;
    this.adsEnabled = adsEnabled;
    this.analyticsEnabled = analyticsEnabled;
    this.appVersion = appVersion;
    this.deprecatedTimestamp = 0L;
    this.trialExpiry = trialExpiry;
    this.appVersionCode = appVersionCode;
    this.consentGranted = consentGranted;
    this.deferredAnalytics = deferredAnalytics;
    this.consentSource = consentSource;
    this.measurementEnabled = measurementEnabled;
    this.sessionTimeout = sessionTimeout;
    this.eventList = eventList;
    this.unusedA = null;
    this.unusedB = unusedB;
    this.unusedC = unusedC;
    this.unusedD = unusedD;
  }

  /**
   * Assigns every argument as given, with no non-empty check and no appId normalization, and takes
   * deprecatedTimestamp and unusedA explicitly. Its parameter order differs from the first
   * constructor's: creationTimestamp comes after analyticsEnabled here but after appInstanceId
   * there.
   */
  public AppMetadata(String packageName, String appId, String appInstanceId, String firebaseInstanceId,
      long lastLoginTimestamp, long firstOpenTimestamp, String gmpAppId, boolean adsEnabled,
      boolean analyticsEnabled, long creationTimestamp, String appVersion, long deprecatedTimestamp,
      long trialExpiry, int appVersionCode, boolean consentGranted, boolean deferredAnalytics,
      String consentSource, Boolean measurementEnabled, long sessionTimeout, ArrayList eventList,
      String unusedA, String unusedB, String unusedC, String unusedD) {
    this.packageName = packageName;
    this.appId = appId;
    this.appInstanceId = appInstanceId;
    this.creationTimestamp = creationTimestamp;
    this.firebaseInstanceId = firebaseInstanceId;
    this.lastLoginTimestamp = lastLoginTimestamp;
    this.firstOpenTimestamp = firstOpenTimestamp;
    this.gmpAppId = gmpAppId;
    this.adsEnabled = adsEnabled;
    this.analyticsEnabled = analyticsEnabled;
    this.appVersion = appVersion;
    this.deprecatedTimestamp = deprecatedTimestamp;
    this.trialExpiry = trialExpiry;
    this.appVersionCode = appVersionCode;
    this.consentGranted = consentGranted;
    this.deferredAnalytics = deferredAnalytics;
    this.consentSource = consentSource;
    this.measurementEnabled = measurementEnabled;
    this.sessionTimeout = sessionTimeout;
    this.eventList = eventList;
    this.unusedA = unusedA;
    this.unusedB = unusedB;
    this.unusedC = unusedC;
    this.unusedD = unusedD;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObject returns the start position that finishObject needs to close the object, so every
    // field write must happen between the two calls.
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, this.packageName);
    ParcelWriter.writeString(parcel, 3, this.appId);
    ParcelWriter.writeString(parcel, 4, this.appInstanceId);
    ParcelWriter.writeString(parcel, 5, this.firebaseInstanceId);
    // Each fixed-size field is a header with the field id and a size that matches the value
    // written right after it: 8 for a long, 4 for an int or boolean.
    ParcelWriter.writeHeader(parcel, 6, 8);
    parcel.writeLong(this.lastLoginTimestamp);
    ParcelWriter.writeHeader(parcel, 7, 8);
    parcel.writeLong(this.firstOpenTimestamp);
    ParcelWriter.writeString(parcel, 8, this.gmpAppId);
    ParcelWriter.writeHeader(parcel, 9, 4);
    // Booleans are written as ints, 1 for true and 0 for false.
    parcel.writeInt(this.adsEnabled ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 10, 4);
    parcel.writeInt(this.analyticsEnabled ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 11, 8);
    parcel.writeLong(this.creationTimestamp);
    ParcelWriter.writeString(parcel, 12, this.appVersion);
    ParcelWriter.writeHeader(parcel, 13, 8);
    parcel.writeLong(this.deprecatedTimestamp);
    ParcelWriter.writeHeader(parcel, 14, 8);
    parcel.writeLong(this.trialExpiry);
    ParcelWriter.writeHeader(parcel, 15, 4);
    parcel.writeInt(this.appVersionCode);
    ParcelWriter.writeHeader(parcel, 16, 4);
    parcel.writeInt(this.consentGranted ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 18, 4);
    parcel.writeInt(this.deferredAnalytics ? 1 : 0);
    ParcelWriter.writeString(parcel, 19, this.consentSource);
    Boolean bool = this.measurementEnabled;
    if (bool != null) {
      ParcelWriter.writeHeader(parcel, 21, 4);
      parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
    ParcelWriter.writeHeader(parcel, 22, 8);
    parcel.writeLong(this.sessionTimeout);
    ParcelWriter.writeList(parcel, 23, this.eventList);
    ParcelWriter.writeString(parcel, 24, this.unusedA);
    ParcelWriter.writeString(parcel, 25, this.unusedB);
    ParcelWriter.writeString(parcel, 26, this.unusedC);
    ParcelWriter.writeString(parcel, 27, this.unusedD);
    // This call must pair with the beginObject call above and use the start position it returned.
    ParcelWriter.finishObject(parcel, start);
  }
}
