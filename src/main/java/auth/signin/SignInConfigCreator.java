/*
 * Rebuilds a SignInConfiguration from a safe-parcel. The object header gives the end position, and
 * each field header is then read in turn: field 2 is kept as a string, field 5 as
 * GoogleSignInOptions, and any other field is skipped.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, so the size bits in the header do not
            // affect matching. Fields absent from the parcel stay null.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 5) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    googleSignInOptions = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
