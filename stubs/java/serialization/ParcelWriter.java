// Stands in for play-services-basement's SafeParcelWriter under the R8-renamed name and members that
// app/measurement/AppMetadata uses; each call is the served writer's (a field header is the field id
// in the low 16 bits and the byte size in the high ones).
package serialization;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int marker) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Always one int; SafeParcelWriter writes a size of 0xFFFF or more as a second int.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    @SuppressWarnings("unchecked")
    public static void writeList(Parcel parcel, int id, List list) {
        SafeParcelWriter.writeStringList(parcel, id, list, false);
    }
}
