/*
 * Runnable that, for kind 16, gives loaded laws to the activity that owns a TaskRunnable and
 * refilters that activity's list.
 */
package app.tasks;

import java.util.ArrayList;

import net.welvitia.alluklaws.LawsListActivity;

/**
 * Kind 16 hands the laws that a TaskRunnable loaded to its LawsListActivity and shows them.
 */
public final class ShowLawsTask implements Runnable {
    public final Object task;
    public final Object laws;
    public final int kind;
    public final boolean flag;

    public ShowLawsTask(Object task, Object laws, int kind, boolean flag) {
        this.task = task;
        this.laws = laws;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 16) {
            // owner must be a LawsListActivity and laws an ArrayList, or the casts throw; the list
            // is assigned before filterLaws runs, so the filter sees the new data.
            LawsListActivity activity = (LawsListActivity) ((TaskRunnable) task).owner;
            activity.lawsList = (ArrayList) laws;
            LawsListActivity.filterLaws(activity);
        }
    }
}
