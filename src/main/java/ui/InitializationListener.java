/*
 * Receives the ads start-up callback, keeps the adapter status map for later readers and logs how
 * many adapters reported.
 */
package ui;

import android.util.Log;

import java.util.Map;

import mobileads.MobileAdsManager;

/**
 * The listener the app hands to the ads SDK's start-up: keeps and logs the adapters' status.
 */
public final class InitializationListener implements MobileAdsManager.Listener {
    /**
     * Volatile so the callback's write is seen by readers on other threads; null until the
     * callback has run.
     */
    public volatile Map<String, String> status;

    @Override
    public void onInitializationComplete(Map<String, String> status) {
        this.status = status;
        Log.i("Ads", "Mobile Ads initialized: " + status.size() + " adapter(s)");
    }
}
