/*
 * Reads a system property once, when the class loads. Only "true", in any letter case, turns
 * ENABLED on.
 */
package unnamed;

/** concurrent-futures AbstractFuture's switches (GENERATE_CANCELLATION_CAUSES). */
public final class FutureBase {
    public static final boolean ENABLED = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureBase() {}
}
