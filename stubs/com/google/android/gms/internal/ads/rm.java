// Stand-in for the SDK's start-up callback; kind 1 completes the MobileAdsManager.
package com.google.android.gms.internal.ads;

import java.util.List;

import mobileads.MobileAdsManager;

public final class rm {
    public final int kind;
    public final Object target;

    public rm(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void a(List<String> adapters) {
        if (kind == 1) {
            ((MobileAdsManager) target).complete(adapters);
        }
    }
}
