package C;

import java.util.ArrayList;

import app.tasks.TaskRunnable;

import net.welvitia.alluklaws.LawsListActivity;

/**
 * Kind 16 hands the laws that a TaskRunnable loaded to its LawsListActivity and shows them.
 */
public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;
    public final boolean flag;

    public d_2(Object a, Object b, int kind, boolean flag) {
        this.a = a;
        this.b = b;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 16) {
            LawsListActivity activity = (LawsListActivity) ((TaskRunnable) a).owner;
            activity.lawsList = (ArrayList) b;
            LawsListActivity.filterLaws(activity);
        }
    }
}
