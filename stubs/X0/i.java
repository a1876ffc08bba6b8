// Stand-in for WorkManager's WorkSpec: a work's id and state.
package X0;

public class i {
    public final String a;
    /** State: 0 enqueued, 2 running, others finished or blocked. */
    public int b;

    public i(String id, int state) {
        a = id;
        b = state;
    }
}
