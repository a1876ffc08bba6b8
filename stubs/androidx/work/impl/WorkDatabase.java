// Stand-in for WorkManager's WorkDatabase: work specs (n()) and the progress dao (m()).
package androidx.work.impl;

import com.google.android.gms.internal.ads.Bd;

public abstract class WorkDatabase extends A0.j_2 {
    /** The work spec dao. */
    public abstract X0.b_2 n();

    /** The progress dao. */
    public abstract Bd m();
}
