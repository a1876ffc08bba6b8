// Stand-in for the cache service proxy (ICacheService): 1 = get entry, 2 = get entry, variant.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class U6 extends e6 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.cache.ICacheService";

    public U6(IBinder remote) {
        super(remote, DESCRIPTOR, 1);
    }
}
