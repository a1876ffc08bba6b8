// Stand-in for a query that waits for its answer.
package com.google.android.gms.internal.ads;

public class or {
    public vr error;
    public Kn data;
    public boolean done;
}
