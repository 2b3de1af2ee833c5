package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import safeparcel.ParcelReader;

/**
 * Rebuilds a SignInConfiguration from a parcel by reading tagged fields until the header's end
 * offset; unknown field ids are skipped, so newer writers stay readable.
 */
public final class SignInConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Only the low 16 bits of the header int hold the field id, hence the char cast; id 2
            // is the string and id 5 the options.
            if (c != 2) {
                if (c != 5) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    googleSignInOptions = ParcelReader.readParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
                }
            } else {
                str = ParcelReader.readString(parcel, readInt);
            }
        }
        // Fails if the reads overran the declared end, so a malformed parcel does not silently
        // yield a partial object.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
