// Stand-in for the Mobile Ads SDK's flag registry: one flag per instance.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class h8 {
    /** Whether start-up may leave the calling thread. */
    public static final h8 hb = new h8("gads:init:init_on_bg_thread", Boolean.TRUE);
    /** Set once the flags are loaded for the app. */
    public static volatile Context context;

    public final String key;
    public final Object defaultValue;

    public h8(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void a(Context c) {
        context = c.getApplicationContext();
    }
}
