// Stand-in for WorkManager's WorkSpec and WorkProgress daos: specs and progress by work id, in memory.
package X0;

import java.util.HashMap;

public class b_2 {
    public final HashMap<String, i> specs = new HashMap<>();
    public final HashMap<String, g_2> progress = new HashMap<>();

    /** The spec with this id, or null. */
    public i h(String id) {
        return specs.get(id);
    }

    /** Stores (or replaces) a work's progress. */
    public void e(g_2 workProgress) {
        progress.put(workProgress.a, workProgress);
    }

    public b_2 copy() {
        b_2 copy = new b_2();
        copy.set(this);
        return copy;
    }

    public void set(b_2 other) {
        specs.clear();
        specs.putAll(other.specs);
        progress.clear();
        progress.putAll(other.progress);
    }
}
