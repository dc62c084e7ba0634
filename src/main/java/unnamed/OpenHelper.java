/*
 * Builds a framework SQLite open helper from a context, database name, callback and data-loss
 * flag, and forwards the write-ahead logging setting to it.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Room's FrameworkSQLiteOpenHelper.OpenHelper: the real framework helper for the file name or path. */
public final class OpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    public OpenHelper(Context context, String name, Object dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLoss) {
        // The helper is created once here; in androidx.sqlite a null name gives an in-memory
        // database.
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(callback)
                        .allowDataLossOnRecovery(allowDataLoss)
                        .build());
    }

    /**
     * This passes straight to the framework helper.
     */
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
