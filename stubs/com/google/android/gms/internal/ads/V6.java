// Stand-in for the cache entry's future.
package com.google.android.gms.internal.ads;

public class V6 extends ee {
}
