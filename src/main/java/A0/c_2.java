package A0;

import java.io.File;

import app.tasks.TaskRunnable;

/**
 * Kind 11 deletes the zip that a TaskRunnable extracted and could not remove at first.
 */
public final class c_2 implements Runnable {
    public final int kind;
    public final Object a;

    public c_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        if (kind == 11) {
            new File((String) ((TaskRunnable) a).source).delete();
        }
    }
}
