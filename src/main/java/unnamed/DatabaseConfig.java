/*
 * Holds the settings an SQLite open helper is built from. Every setting except writeAheadLogging
 * is fixed at construction.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Room's FrameworkSQLiteOpenHelper settings, from which TaskRunnable case 18 makes the open helper. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLoss;
    /**
     * The only mutable setting; it starts false until a caller sets it.
     */
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
