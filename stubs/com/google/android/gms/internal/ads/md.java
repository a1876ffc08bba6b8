// Stand-in for the RewardedAd loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public class md extends Ba {
    public md(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void b(Bundle request, Am listener) {
        c(request, listener);
    }
}
