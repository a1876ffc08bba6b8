package app.measurement;

import com.google.android.gms.internal.measurement.K_2;

/** Hands results back to the caller's callback. */
public final class c1_2 extends C.s_2 {
    public c1_2(d0_2 core) {
        this.a = core;
    }

    /** Gives the bytes (null or empty allowed) to the callback. */
    public void D(K_2 callback, byte[] data) {
        callback.a(data);
    }
}
