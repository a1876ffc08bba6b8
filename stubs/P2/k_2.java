// Stand-in for Material's SnackbarManager.SnackbarRecord: a snackbar's callback (weakly held) and timeout.
package P2;

import java.lang.ref.WeakReference;

public class k_2 {
    public final WeakReference a;
    /** -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int b;

    public k_2(int timeout, e_2 callback) {
        a = new WeakReference(callback);
        b = timeout;
    }
}
