/*
 * Immutable description of one screen: name, class name and numeric id, used as the endpoints of
 * MeasurementManager transitions.
 */
package app.measurement;

/** A screen as measurement sees it: its name, its class and a unique id. */
public final class TaskInfo {
    public final String name;
    public final String className;
    public final long id;

    public TaskInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
    }
}
