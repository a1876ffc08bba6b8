// Stand-in for the ads SDK's (ExoPlayer's) audio sink statics: the shared track-release executor,
// its lock and the count of releases still using it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public class oG {
    public static final Object c0 = new Object();
    public static int e0;
    public static ExecutorService d0;
}
