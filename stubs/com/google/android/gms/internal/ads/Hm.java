// Stand-in for the ads SDK's event runnable: kind 26 tells the dispatcher a track was released.
package com.google.android.gms.internal.ads;

public class Hm implements Runnable {
    public final lr a;
    public final int b;
    public final bG c;

    public Hm(lr dispatcher, int kind, bG config) {
        a = dispatcher;
        b = kind;
        c = config;
    }

    @Override
    public void run() {
        if (b == 26) {
            a.a(c);
        }
    }
}
