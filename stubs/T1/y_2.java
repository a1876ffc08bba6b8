// Stand-in for Play services' main-thread check.
package T1;

import android.os.Looper;

public final class y_2 {
    /** Throws IllegalStateException with msg unless called on the main thread. */
    public static void d(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(msg);
        }
    }
}
