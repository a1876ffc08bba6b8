// Stand-in for the Google Play services Parcel helper: writes and reads a Parcelable behind a
// presence flag (1 then the object, or 0 for null).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class g6 {
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }
}
