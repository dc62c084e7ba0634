/*
 * Holds two required doubles and one Double that may be null; equality stays by identity.
 */
package unnamed;

public final class SampleWindow {
    public final double primary;
    public final Double optional;
    public final double secondary;

    public SampleWindow(double primary, Double optional, double secondary) {
        this.primary = primary;
        this.optional = optional;
        this.secondary = secondary;
    }
}
