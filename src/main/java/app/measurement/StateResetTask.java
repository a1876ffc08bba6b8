/*
 * Runnable that updates the pending and current fields of a MeasurementManager, with the action
 * chosen by the mode fixed at construction.
 */
package app.measurement;

public final class StateResetTask implements Runnable {
    public final int mode;
    public final MeasurementManager owner;

    public StateResetTask(MeasurementManager measurementManager, int mode) {
        this.mode = mode;
        this.owner = measurementManager;
    }

    @Override
    public final void run() {
        // Mode 0 promotes the pending value to current; any other mode clears the pending value.
        switch (mode) {
            case 0:
                MeasurementManager measurementManager2 = owner;
                // Copies the reference only, so pending keeps its value and both fields then point
                // to the same object.
                measurementManager2.current = measurementManager2.pending;
                return;
            default:
                MeasurementManager measurementManager = owner;
                measurementManager.pending = null;
                return;
        }
    }
}
