// Stand-in for the cache entry parcel: contents s (null when none), fresh r, size t, preview u, complete v.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Q6 implements Parcelable {
    public byte[] s;
    public boolean r;
    public long t;
    public boolean u;
    public boolean v;

    public Q6(byte[] s, boolean r, long t, boolean u, boolean v) {
        this.s = s;
        this.r = r;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    public static final Creator<Q6> CREATOR = new Creator<Q6>() {
        public Q6 createFromParcel(Parcel in) {
            return new Q6(in.createByteArray(), in.readInt() != 0, in.readLong(), in.readInt() != 0, in.readInt() != 0);
        }

        public Q6[] newArray(int n) {
            return new Q6[n];
        }
    };

    public synchronized byte[] a() {
        return s;
    }

    public synchronized boolean d() {
        return s != null;
    }

    public synchronized boolean g() {
        return v;
    }

    public synchronized boolean i() {
        return u;
    }

    public int describeContents() {
        return 0;
    }

    public synchronized void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(s);
        out.writeInt(r ? 1 : 0);
        out.writeLong(t);
        out.writeInt(u ? 1 : 0);
        out.writeInt(v ? 1 : 0);
    }
}
