/*
 * Measurement component attached to the given core at construction.
 */
package app.measurement;

/** The measurement front end; {@code core} is its MeasurementCore. */
public final class MeasurementFrontEnd extends MeasurementComponent {
    public MeasurementFrontEnd(MeasurementCore core) {
        this.core = core;
    }
}
