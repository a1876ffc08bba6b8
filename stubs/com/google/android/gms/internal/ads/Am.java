// Stand-in for the rewarded / app-open load callback.
package com.google.android.gms.internal.ads;

public abstract class Am extends com.google.android.gms.ads.AdListener {
}
