/*
 * Runnable that, for kind 11, deletes the file at the source path of a TaskRunnable.
 */
package app.tasks;

import java.io.File;

/**
 * Kind 11 deletes the zip that a TaskRunnable extracted and could not remove at first.
 */
public final class DeleteZipTask implements Runnable {
    public final int kind;
    public final Object task;

    public DeleteZipTask(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        // Any other kind does nothing. task must be a TaskRunnable whose source is a String path,
        // or the casts throw ClassCastException.
        if (kind == 11) {
            new File((String) ((TaskRunnable) task).source).delete();
        }
    }
}
