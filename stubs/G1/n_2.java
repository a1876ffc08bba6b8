// Stand-in for the signal holder of TaskRunnable kind 1: its context, its store, and whether it is stopped.
package G1;

import android.content.Context;

public class n_2 {
    public final Context a;
    public final B_2 b = new B_2();
    public volatile boolean c;

    public n_2(Context a) {
        this.a = a;
    }

    /** True once stopped. */
    public boolean b() {
        return c;
    }
}
