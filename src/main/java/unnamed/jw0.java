package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Room's DatabaseConfiguration under its R8 name, as the database build reads it: callbacks (e), allowMainThreadQueries
 * (f), journal mode (g: 3 write-ahead logging), query (h) and transaction (i) executors.
 */
public final class jw0 {
    public final List e;
    public final boolean f;
    public final int g;
    public final Executor h;
    public final Executor i;

    public jw0(Context context, String name, rs5 openHelperFactory, xc0 migrationContainer, List callbacks,
            boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom,
            List typeConverters, List autoMigrationSpecs) {
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
    }
}
