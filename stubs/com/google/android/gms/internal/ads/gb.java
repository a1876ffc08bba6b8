// Stand-in for the SDK's mediation adapter provider: the app bundles no adapters.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class gb {
    /** Adapter class names. */
    public final List<String> a = new ArrayList<>();
}
