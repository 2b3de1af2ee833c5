/*
 * Rebuilds a ConditionalProperty from a parcel. It reads the object header to find where the
 * object ends, then reads field headers one by one, routing each to a local variable by field id
 * until that end. Fields the parcel lacks keep their defaults of null, 0 or false. Ids it does not
 * know are skipped, and the collected values go to the ConditionalProperty constructor.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectHeader(parcel);
    UserAttribute property = null;
    EventParams timedOutEvent = null;
    EventParams triggeredEvent = null;
    EventParams expiredEvent = null;
    String appId = null;
    String origin = null;
    String triggerEventName = null;
    long creationTimestamp = 0;
    boolean active = false;
    long triggerTimeout = 0;
    long timeToLive = 0;
    // Fields may arrive in any order, since each header is matched on its own.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, while each reader still
      // gets the full header; for example, a header whose low 16 bits are 5 fills
      // creationTimestamp.
      switch ((char) readInt) {
        case 2:
          appId = ParcelReader.readString(parcel, readInt);
          break;
        case 3:
          origin = ParcelReader.readString(parcel, readInt);
          break;
        case 4:
          property = ParcelReader.readParcelable(parcel, readInt,
              UserAttribute.CREATOR);
          break;
        case 5:
          creationTimestamp = ParcelReader.readLong(parcel, readInt);
          break;
        case 6:
          active = ParcelReader.readBoolean(parcel, readInt);
          break;
        case 7:
          triggerEventName = ParcelReader.readString(parcel, readInt);
          break;
        case 8:
          timedOutEvent = ParcelReader.readParcelable(parcel, readInt,
              EventParams.CREATOR);
          break;
        case 9:
          triggerTimeout = ParcelReader.readLong(parcel, readInt);
          break;
        case 10:
          triggeredEvent = ParcelReader.readParcelable(parcel, readInt,
              EventParams.CREATOR);
          break;
        case 11:
          timeToLive = ParcelReader.readLong(parcel, readInt);
          break;
        case 12:
          expiredEvent = ParcelReader.readParcelable(parcel, readInt,
              EventParams.CREATOR);
          break;
        // Skipping lets the parcel carry ids this creator doesn't read without breaking the loop.
        default:
          ParcelReader.skipField(parcel, readInt);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    return new ConditionalProperty(appId, origin, property, creationTimestamp, active, triggerEventName, timedOutEvent,
        triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConditionalProperty[size];
  }
}
