/*
 * Holds a default index of 0 and runs two helper calls at class load.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        ColorUtil.color(4284900966L);
        PolyNoiseSampler.create(3);
    }
}
