/*
 * Single shared EmissionSchedule: the private constructor leaves INSTANCE as its only value, which
 * prints as "Continuous".
 */
package unnamed;

/** The stream delivers evenly. */
public final class ContinuousPattern extends EmissionSchedule {
    public static final ContinuousPattern INSTANCE = new ContinuousPattern();

    private ContinuousPattern() {
    }

    @Override
    public String toString() {
        return "Continuous";
    }
}
