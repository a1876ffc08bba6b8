// Stand-in for the SDK's exception reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import support.AdLog;

public final class yc {
    private static final yc INSTANCE = new yc();

    /** "label: message" of each report. */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static yc a(Context context) {
        return INSTANCE;
    }

    public void c(String label, Throwable e) {
        AdLog.warn(label, e);
        reports.add(label + ": " + e.getMessage());
    }
}
