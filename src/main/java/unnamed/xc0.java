package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** Room's MigrationContainer under its R8 name: migrations by start, then end version (a); addMigration (c). */
public final class xc0 {
    public final LinkedHashMap a = new LinkedHashMap();

    public void c(gg3 migration) {
        Map targets = (Map) a.get(migration.a);
        if (targets == null) {
            targets = new TreeMap();
            a.put(migration.a, targets);
        }
        targets.put(migration.b, migration);
    }
}
