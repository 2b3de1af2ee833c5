// Stands in for Play services measurement's internal user attribute (R8-renamed; not public API): a
// named value (text, whole number or decimal; none clears it) with its time and origin, parcelable.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAttribute implements Parcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(Parcel parcel) {
            return new UserAttribute(parcel.readLong(), parcel.readValue(UserAttribute.class.getClassLoader()),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };
    public final long timestamp;
    public final String name;
    public final String origin;
    public final String stringValue;
    public final Long longValue;
    public final Double doubleValue;

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.stringValue = value instanceof String ? (String) value : null;
        this.longValue = value instanceof Long || value instanceof Integer ? ((Number) value).longValue() : null;
        this.doubleValue = value instanceof Double || value instanceof Float ? ((Number) value).doubleValue() : null;
    }

    public Object getValue() {
        return stringValue != null ? stringValue : longValue != null ? (Object) longValue : doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(timestamp);
        parcel.writeValue(getValue());
        parcel.writeString(name);
        parcel.writeString(origin);
    }
}
