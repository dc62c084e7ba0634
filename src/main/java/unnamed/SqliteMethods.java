package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * androidx.sqlite's framework database methods found by reflection, each looked up once: SQLiteDatabase's
 * getThreadSession (LocalDefaultProvider kind 0; null where the platform has none).
 */
public final class SqliteMethods {
    public static final Lazy sessionGetter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocalDefaultProvider(0));

    private SqliteMethods() {}
}
