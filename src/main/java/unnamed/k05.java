package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * Room's RoomDatabase.Builder under its R8 name: context (a), name (b), callbacks (c), type converters (d), auto-migration
 * specs (e), query (f) and transaction (g) executors, open helper factory (h), allowMainThreadQueries (i), requireMigration
 * (j), allowDestructiveMigrationOnDowngrade (k), migrations (l) and their versions (m), destructive-fallback versions (n);
 * addMigrations (a).
 */
public final class k05 {
    public final Context a;
    public final String b;
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public final ArrayList e = new ArrayList();
    public Executor f;
    public Executor g;
    public rs5 h;
    public boolean i;
    public boolean j = true;
    public boolean k;
    public final xc0 l = new xc0();
    public final LinkedHashSet m = new LinkedHashSet();
    public HashSet n;

    public k05(Context context, String name) {
        this.a = context;
        this.b = name;
    }

    public k05 a(gg3 migration) {
        m.add(migration.a);
        m.add(migration.b);
        l.c(migration);
        return this;
    }
}
