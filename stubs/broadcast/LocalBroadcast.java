// Stand-in for the in-process broadcast registry (its maps are private in the served AAR):
// registrations by receiver and by action.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcast {
    private static LocalBroadcast instance;

    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();

    public static synchronized LocalBroadcast getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcast();
        }
        return instance;
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                actions.computeIfAbsent(filter.getAction(i), a -> new ArrayList<>()).add(record);
            }
        }
    }
}
