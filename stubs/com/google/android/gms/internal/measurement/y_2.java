// Stand-in for the measurement side's Parcel helper: the same flagged write and read as g6.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.g6;

public class y_2 extends g6 {
    public static final ClassLoader a = y_2.class.getClassLoader();
}
