// Stand-in for the query answer dispatcher.
package com.google.android.gms.internal.ads;

public final class Co {
    /** Answers the query with its error and data, and wakes its waiters. */
    public static void c(vr error, or query, Kn data) {
        synchronized (query) {
            query.error = error;
            query.data = data;
            query.done = true;
            query.notifyAll();
        }
    }
}
