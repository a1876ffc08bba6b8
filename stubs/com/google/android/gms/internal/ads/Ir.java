// Stand-in for the mediation listener holder: r the remote listener, t the connection it releases.
package com.google.android.gms.internal.ads;

public class Ir implements C1.j_2 {
    public final nb r;
    public final c.m_2 t;

    public Ir(nb r, c.m_2 t) {
        this.r = r;
        this.t = t;
    }
}
