// Stand-in for the pending launch an ad's close starts: the Intent and the MainActivity's ref.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

import refs.ActivityRef;

public final class g1_2 {
    public final Intent r;
    public final ActivityRef s;

    public g1_2(Intent r, ActivityRef s) {
        this.r = r;
        this.s = s;
    }
}
