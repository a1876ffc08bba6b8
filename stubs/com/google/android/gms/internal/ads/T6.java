// Stand-in for the cache request parcel: the cached entry's key (its url).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class T6 implements Parcelable {
    public final String a;

    public T6(String a) {
        this.a = a;
    }

    public static final Creator<T6> CREATOR = new Creator<T6>() {
        public T6 createFromParcel(Parcel in) {
            return new T6(in.readString());
        }

        public T6[] newArray(int n) {
            return new T6[n];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
