package unnamed;

import android.content.Context;

/** WorkDatabase's migrations that need the context (RescheduleMigration, WorkMigration9To10), R8-merged. */
public final class ny4 extends gg3 {
    public final Context context;

    public ny4(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
    }

    public ny4(Context context) {
        this(context, 9, 10);
    }
}
