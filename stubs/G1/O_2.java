// Stand-in for the holder that queues a value tagged with its direction.
package G1;

import com.google.android.gms.internal.ads.Ol;

import java.util.ArrayDeque;
import java.util.Map;

public class O_2 {
    public void d(Ol value, ArrayDeque queue, String tag) {
        queue.add(Map.entry(tag, value));
    }
}
