/*
 * Keeps the current and pending screen and an ordered history of screen transitions.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks screen changes: {@code current} is the screen shown, {@code pending} the one about to show
 * (StateResetTask promotes or drops it), and every transition is kept in order.
 */
public final class MeasurementManager {
    public TaskInfo current;
    public TaskInfo pending;
    /**
     * Holds transitions in the order recordTransition was called; the list itself is not
     * synchronized, only the method that adds to it.
     */
    public final List<Transition> transitions = new ArrayList<>();

    /** One move between screens. */
    public static final class Transition {
        public final TaskInfo from;
        public final TaskInfo to;
        public final long time;
        public final boolean logged;
        public final Object extras;

        Transition(TaskInfo from, TaskInfo to, long time, boolean logged, Object extras) {
            this.from = from;
            this.to = to;
            this.time = time;
            this.logged = logged;
            this.extras = extras;
        }
    }

    /**
     * Records that the screen moved from {@code from} to {@code to} at {@code time}; {@code logged}
     * tells whether the move is reported as a screen view, {@code extras} (may be null) go with it.
     */
    public synchronized void recordTransition(TaskInfo from, TaskInfo to, long time, boolean logged, Object extras) {
        // synchronized, so transitions recorded from different threads are appended one at a time
        // and none is lost; from and to are stored unchecked, so either may be null.
        transitions.add(new Transition(from, to, time, logged, extras));
    }
}
