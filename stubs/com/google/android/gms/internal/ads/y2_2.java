// Stand-in for the AppOpenAd loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public class y2_2 extends Ba {
    public final Bundle request;
    public final Am listener;

    public y2_2(Context context, String adUnitId, Bundle request, Am listener) {
        super(context, adUnitId);
        this.request = request;
        this.listener = listener;
    }

    public void a() {
        c(request, listener);
    }
}
