// Stand-in for WorkManager's Data: an immutable map of values.
package O0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, Object> a;

    public f_2(Map<String, ?> values) {
        a = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public String toString() {
        return "Data " + a;
    }
}
