// Stand-in for the Mobile Ads AdRequest.
package com.google.android.gms.ads;

import android.os.Bundle;

import holder.ActivityHolder;

public final class AdRequest {
    /** The request's extras; the app's builder adds none. */
    public final Bundle a = new Bundle();

    /**
     * Ignores the builder, unlike the SDK, whose request takes its settings from the builder.
     */
    public AdRequest(ActivityHolder builder) {
    }
}
