/*
 * Captures two TaskInfo values, a long and a boolean so that MeasurementManager.recordTransition
 * can be run with them later, on whatever thread executes this Runnable.
 */
package app.measurement;

public final class ScheduledCall implements Runnable {
    public final TaskInfo first;
    public final TaskInfo second;
    public final MeasurementManager owner;
    public final long timeout;
    public final boolean flag;

    public ScheduledCall(MeasurementManager measurementManager, TaskInfo firstTask, TaskInfo secondTask, long time, boolean enabled) {
        this.owner = measurementManager;
        this.first = firstTask;
        this.second = secondTask;
        this.timeout = time;
        this.flag = enabled;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        // The last argument is always null from this call site.
        owner.recordTransition(this.first, this.second, this.timeout, flag, null);
    }
}
