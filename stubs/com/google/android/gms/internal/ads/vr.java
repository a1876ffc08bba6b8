// Stand-in for a query's error.
package com.google.android.gms.internal.ads;

public class vr extends Exception {
    public vr(String message) {
        super(message);
    }
}
