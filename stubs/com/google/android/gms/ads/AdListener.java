// Stand-in for the Mobile Ads AdListener / load callback base.
package com.google.android.gms.ads;

/**
 * Failure carries no LoadAdError here, unlike the SDK's listener.
 */
public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
