/*
 * Shared singleton holding two default values, built once when the class loads.
 */
package unnamed;

public final class Defaults5 {

    public static final Defaults5 INSTANCE = new Defaults5();
    public static final km5 ZERO_PARAMS = p57.p0(0.0f, 0.0f, null, 7);
    public static final DefaultSettings DEFAULT_CONFIG = new DefaultSettings();

}
