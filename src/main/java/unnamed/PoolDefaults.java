package unnamed;

import java.time.Duration;

/**
 * What MultiCaseAction case 21 makes from a connection pool, its timeout defaulted (the README counts it a library
 * case): the class and its default are not in the tree, so both are declared only.
 */
public final class PoolDefaults {
    /** The default timeout; its value is not in the tree. */
    public static final Duration DEFAULT_TIMEOUT = null;

    private PoolDefaults() {
    }

    public static Object create(ConnectionPool pool, Object second, int defaults) {
        throw new UnsupportedOperationException("PoolDefaults.create: the pooled object made from the connection pool is not in the tree");
    }
}
