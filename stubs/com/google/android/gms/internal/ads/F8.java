// Stand-in for the SDK's feature switches: a = start up on the background executor, b = on the auxiliary one.
package com.google.android.gms.internal.ads;

public final class F8 {
    public static final F8 a = new F8();
    public static final F8 b = new F8();

    public volatile Object value = Boolean.FALSE;

    public Object p() {
        return value;
    }
}
