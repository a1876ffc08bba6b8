// Stand-in for WorkManager's WorkProgressUpdater: its log tag and database.
package Y0;

import androidx.work.impl.WorkDatabase;

public class q_2 {
    public static final String c = "WM-WorkProgressUpdater";
    public final WorkDatabase a;

    public q_2(WorkDatabase database) {
        a = database;
    }
}
