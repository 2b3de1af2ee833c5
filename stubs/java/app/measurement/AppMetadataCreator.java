// Stands in for Play services measurement's internal creator of AppMetadata (R8-renamed; not public
// API): reads back the tagged fields AppMetadata.writeToParcel writes, in any order, skipping unknown ids.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parceling.ParcelReader;

public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {
    @Override
    public AppMetadata createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String[] s = new String[28];
        long[] l = new long[28];
        boolean[] b = new boolean[28];
        int versionCode = 0;
        Boolean measurementEnabled = null;
        ArrayList<String> events = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            switch (id) {
                case 2: case 3: case 4: case 5: case 8: case 12: case 19: case 24: case 25: case 26: case 27:
                    s[id] = ParcelReader.readString(parcel, header);
                    break;
                case 6: case 7: case 11: case 13: case 14: case 22:
                    l[id] = ParcelReader.readLong(parcel, header);
                    break;
                case 9: case 10: case 16: case 18:
                    b[id] = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    measurementEnabled = ParcelReader.readBooleanObject(parcel, header);
                    break;
                case 23:
                    events = ParcelReader.readStringList(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AppMetadata(s[2], s[3], s[4], s[5], l[6], l[7], s[8], b[9], b[10], l[11], s[12], l[13], l[14],
                versionCode, b[16], b[18], s[19], measurementEnabled, l[22], events, s[24], s[25], s[26], s[27]);
    }

    @Override
    public AppMetadata[] newArray(int size) {
        return new AppMetadata[size];
    }
}
