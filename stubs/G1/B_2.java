// Stand-in for a store of seen strings that forgets them after c milliseconds.
package G1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class B_2 {
    /** When each string was added; guarded by d. */
    public final Map<String, Long> b = new HashMap<>();
    public final Set<String> a = b.keySet();
    public final Object d = new Object();
    public long c = 60 * 60 * 1000L;

    /** Drops the expired strings. */
    public void e() {
        long now = System.currentTimeMillis();
        synchronized (d) {
            b.values().removeIf(t -> now - t > c);
        }
    }
}
