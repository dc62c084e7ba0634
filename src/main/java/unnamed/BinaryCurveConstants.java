/*
 * Holds one shared static default, the CurveFactory.INSTANCE singleton.
 */
package unnamed;

public abstract class BinaryCurveConstants {
    public static final CurveFactory defaultInstance = CurveFactory.INSTANCE;
}
