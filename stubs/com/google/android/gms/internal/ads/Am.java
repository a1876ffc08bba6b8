// Stand-in for the rewarded / app-open load callback.
package com.google.android.gms.internal.ads;

public abstract class Am extends q1.p_2 {
}
