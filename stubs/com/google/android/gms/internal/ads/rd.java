// Stand-in for the RewardedInterstitialAd loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class rd extends md {
    public rd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
