package unnamed;

import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * WorkManager's WorkDatabase as WorkManagerCopies calls it: R8 kept the class's name (Room finds WorkDatabase_Impl by
 * it) but renamed RoomDatabase's members. The query executor (b), open helper (c, h), invalidation tracker (d),
 * allowMainThreadQueries (e), callbacks (f), auto-migration specs (g) and type converters (k); the daos (u, f),
 * assertNotMainThread (b), the transaction (c, p, k), createOpenHelper (e) and the generated class's requirements
 * (i, g, j: none by default). The app's WorkManager is the real work-runtime's, on the real
 * androidx.work.impl.WorkDatabase; beginTransaction and endTransaction (with the tracker) are not in the tree.
 */
public abstract class WorkDatabase {
    public Executor b;
    public SupportSQLiteOpenHelper c;
    public eh2 d;
    public boolean e;
    public List f;
    public final Map g = new LinkedHashMap();
    public final Map k = new LinkedHashMap();

    public abstract qt6 u();

    public abstract i31 f();

    public abstract SupportSQLiteOpenHelper e(jw0 configuration);

    public final SupportSQLiteOpenHelper h() {
        return c;
    }

    public final void b() {
        if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void c() {
        throw new UnsupportedOperationException("WorkDatabase.c: RoomDatabase.beginTransaction (its InvalidationTracker) is not in the tree");
    }

    public final void p() {
        h().getWritableDatabase().setTransactionSuccessful();
    }

    public final void k() {
        throw new UnsupportedOperationException("WorkDatabase.k: RoomDatabase.endTransaction (its InvalidationTracker) is not in the tree");
    }

    public Set i() {
        return Collections.emptySet();
    }

    public List g(Map autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Map j() {
        return Collections.emptyMap();
    }

    /** unwrapOpenHelper: the helper if it is a klass (no delegating helper is in the tree), else null. */
    public static Object r(Class klass, SupportSQLiteOpenHelper helper) {
        return klass.isInstance(helper) ? helper : null;
    }
}
