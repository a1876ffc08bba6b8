// Stand-in for the full-screen ad loaders' base (InterstitialAd): no ad is served, so every load fails.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import checks.Preconditions;
import com.google.android.gms.ads.AdListener;
import support.AdExecutors;

public class Ba {
    public final Context context;
    public final String adUnitId;

    public Ba(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Loads: throws IllegalStateException for a blank ad unit id, else the listener hears the failure. */
    public void c(Bundle request, AdListener listener) {
        Preconditions.checkState("The ad unit ID must not be blank.", adUnitId != null && !adUnitId.trim().isEmpty());
        AdExecutors.ui.execute(listener::onAdFailedToLoad);
    }
}
