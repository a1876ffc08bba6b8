// Stand-in for a settable future: the first value (b) or failure (c) wins.
package com.google.android.gms.internal.ads;

public class ee {
    public Object value;
    public Throwable error;
    public boolean done;

    public synchronized boolean b(Object v) {
        return finish(v, null);
    }

    public synchronized boolean c(Throwable e) {
        return finish(null, e);
    }

    private boolean finish(Object v, Throwable e) {
        if (done) {
            return false;
        }
        value = v;
        error = e;
        done = true;
        notifyAll();
        return true;
    }
}
