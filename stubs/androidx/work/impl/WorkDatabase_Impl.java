// Stand-in for WorkManager's generated WorkDatabase_Impl, kept in memory instead of SQLite.
package androidx.work.impl;

import com.google.android.gms.internal.ads.Bd;

public class WorkDatabase_Impl extends WorkDatabase {
    public final X0.b_2 store = new X0.b_2();
    private final Bd progressDao = new Bd();

    public WorkDatabase_Impl() {
        progressDao.r = this;
        progressDao.s = store;
    }

    @Override
    public X0.b_2 n() {
        return store;
    }

    @Override
    public Bd m() {
        return progressDao;
    }

    /**
     * Rollback copies both whole maps, where Room leaves rollback to SQLite.
     */
    @Override
    protected Object save() {
        return store.copy();
    }

    @Override
    protected void restore(Object copy) {
        store.set((X0.b_2) copy);
    }
}
