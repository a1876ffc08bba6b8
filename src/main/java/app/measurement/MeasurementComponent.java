/*
 * Base for measurement parts; subclass constructors set core, which checkInitialized tests for
 * null.
 */
package app.measurement;

/** A part of the measurement core; {@code core} is its owner. */
public class MeasurementComponent {
    public Object core;
}
