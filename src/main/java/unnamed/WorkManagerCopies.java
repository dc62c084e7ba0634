/*
 * Builds a work database and the objects that schedule work on it, and cancels a piece of work
 * along with each id reported as depending on it. createWorkDatabase fills a k05 builder, settles
 * its two executors, checks the migration start versions, and loads the generated
 * WorkDatabase_Impl class by reflection. It then wires the open helper, auto-migration specs,
 * migrations, executors and type converters into that database in a fixed order, and returns an
 * et6 holding two schedulers. cancelWorkRecursively only reads and writes through the et6 it is
 * given and keeps no state of its own.
 */
package unnamed;

import android.app.ActivityManager;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.PackageManagerHelper;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import android.content.Context;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Library copy (see README): WorkManager internals (createWorkManager with its Room database
 * build, CancelWorkRunnable), R8-merged into FieldElement2, with no callers. The real work-runtime does the work.
 */
public final class WorkManagerCopies {

    /**
     * Updates the state of s and of every id reached through dependencyDao.r, then cancels s
     * itself (not its dependents) in the processor and in every scheduler. Ids whose state from
     * specDao.g is 3 or 4 are not updated.
     */
    public static final void cancelWorkRecursively(final et6 workManager, final String s) {
        final WorkDatabase database = workManager.c;
        final qt6 specDao = database.u();
        final i31 dependencyDao = database.f();
        // pending starts as just s; each pass takes one id out through cf0.P0 and adds that id's
        // dependents, so the loop ends only when no id is left.
        final ArrayList pending = og2.d0(new String[] { s });
        while (!pending.isEmpty()) {
            final String id = (String) cf0.P0(pending);
            final int state = specDao.g(id);
            if (state != 3 && state != 4) {
                final WorkDatabase specDatabase = specDao.a;
                // WorkDatabase.b throws IllegalStateException on the main thread unless the
                // database's e flag is set, so this check runs before the statement is taken from
                // its holder.
                specDatabase.b();
                final qg5 statementHolder = specDao.e;
                final hw1 statement = statementHolder.a();
                statement.A(id, 1);
                // The outer finally gives the statement back to its holder through e even when a
                // transaction step throws. The inner finally runs k after statement.b and p either
                // way. p marks the writable database's transaction successful, so a throw from
                // statement.b skips it.
                try {
                    specDatabase.c();
                    try {
                        statement.b();
                        specDatabase.p();
                    } finally {
                        specDatabase.k();
                    }
                } finally {
                    statementHolder.e(statement);
                }
            }
            // Dependents are queued whether or not this id was updated, so the walk goes on past
            // ids in state 3 or 4.
            pending.addAll(dependencyDao.r(id));
        }
        final zg4 processor = workManager.f;
        fu6 wrapper;
        // processor.k is the lock; adding s to processor.i and fetching processor.b(s) under it
        // keeps both steps together, while zg4.d then runs outside the lock.
        synchronized (processor.k) {
            i03.g().d(zg4.l, "Processor cancelling " + s);
            processor.i.add(s);
            wrapper = processor.b(s);
        }
        zg4.d(s, wrapper, 1);
        // workManager.e is read as a list of r65, and s goes to every scheduler's a in list order.
        for (final r65 scheduler : (List<r65>) workManager.e) {
            scheduler.a(s);
        }
    }

    /**
     * Returns null after a ka1 or ak6 report call when a builder or spec check fails, and throws
     * for a missing or unused type converter or a failed reflective construction.
     */
    public static final et6 createWorkDatabase(final Context context, final ti workConfig) throws NoSuchMethodException, InvocationTargetException {
        final ExecutorService executorService = (ExecutorService) workConfig.c;
        final zu5 taskExecutor = new zu5(executorService);
        final Context applicationContext = context.getApplicationContext();
        final gi serialExecutor = (gi) taskExecutor.d;
        final Object configurationExtra = workConfig.d;
        k05 builder;
        // When the boolean resource is true, the builder gets a null name and builder.i set to
        // true, which later becomes allowMainThreadQueries; otherwise it is named
        // "androidx.work.workdb" and gets an o6 factory in h.
        if (context.getResources().getBoolean(2130968581)) {
            builder = new k05(applicationContext, null);
            builder.i = true;
        } else {
            if (pq5.j0("androidx.work.workdb")) {
                ka1.r("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                return null;
            }
            builder = new k05(applicationContext, "androidx.work.workdb");
            builder.h = new o6(28, applicationContext);
        }
        // The query executor is set before the executor settling below, so that step only has to
        // fill in g.
        builder.f = serialExecutor;
        final nd0 cleanupCallback = new nd0();
        final ArrayList callbacks = builder.c;
        callbacks.add(cleanupCallback);
        builder.a(hg3.h);
        builder.a(new ny4(applicationContext, 2, 3));
        builder.a(hg3.i);
        builder.a(hg3.j);
        builder.a(new ny4(applicationContext, 5, 6));
        builder.a(hg3.k);
        builder.a(hg3.l);
        builder.a(hg3.m);
        builder.a(new ny4(applicationContext));
        builder.a(new ny4(applicationContext, 10, 11));
        builder.a(hg3.d);
        builder.a(hg3.e);
        builder.a(hg3.f);
        builder.a(hg3.g);
        builder.a(new ny4(applicationContext, 21, 22));
        // Passed on further down as requireMigration (false) and allowDestructive (true).
        builder.j = false;
        builder.k = true;
        // If neither executor is set, both become on.h; if only f is set, g copies it; if only g
        // is set, f copies it. Here f is serialExecutor and g is unset, so g becomes the same
        // serialExecutor.
        final Executor queryExecutor = builder.f;
        if (queryExecutor == null && builder.g == null) {
            builder.f = builder.g = on.h;
        } else if (queryExecutor != null && builder.g == null) {
            builder.g = queryExecutor;
        } else if (queryExecutor == null) {
            builder.f = builder.g;
        }
        // Any start version in builder.n that is also in builder.m is reported and null is
        // returned; a null n skips the check. Example: n = {4}, m = {4, 7}: 4 is found in m, so
        // the method stops.
        final HashSet fallbackStartVersions = builder.n;
        final LinkedHashSet migrationStartVersions = builder.m;
        if (fallbackStartVersions != null) {
            for (final Number number : (HashSet<Number>) fallbackStartVersions) {
                final int intValue = number.intValue();
                if (!migrationStartVersions.contains(intValue)) {
                    continue;
                }
                ka1.h(lc4.k("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ",
                        intValue));
                return null;
            }
        }
        final rs5 configuredFactory = builder.h;
        // The in-memory branch sets no h, so it falls back to a new r41(0).
        final rs5 openHelperFactory = configuredFactory == null ? new r41(0) : configuredFactory;
        final boolean allowMainThreadQueries = builder.i;
        final Context builderContext = builder.a;
        final Object systemService = builderContext.getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        // 3 only when an ActivityManager is obtained and the device is not low on RAM; a missing
        // manager gives 2.
        final int journalMode = manager != null && !manager.isLowRamDevice() ? 3 : 2;
        final Executor executor = builder.f;
        // Either executor still null after settling leads to "Required value was null." and a null
        // result.
        if (executor != null) {
            final Executor transactionExecutor = builder.g;
            if (transactionExecutor != null) {
                final boolean requireMigration = builder.j;
                final boolean allowDestructive = builder.k;
                final String name = builder.b;
                final xc0 migrationContainer = builder.l;
                final ArrayList typeConverters = builder.d;
                final ArrayList autoMigrationSpecs = builder.e;
                final jw0 databaseConfig = new jw0(builderContext, name, openHelperFactory, migrationContainer, callbacks, allowMainThreadQueries,
                        journalMode, executor, transactionExecutor, requireMigration, allowDestructive, migrationStartVersions, typeConverters, autoMigrationSpecs);
                final Package databasePackage = WorkDatabase.class.getPackage();
                final String packageName = databasePackage.getName();
                final String canonicalName = WorkDatabase.class.getCanonicalName();
                // The implementation name is the canonical name with the package and its dot cut
                // off, remaining dots turned into underscores, and "_Impl" appended. Example:
                // "unnamed.WorkDatabase" becomes "WorkDatabase_Impl", loaded as
                // "unnamed.WorkDatabase_Impl"; a nested "unnamed.Outer.Db" would give
                // "Outer_Db_Impl".
                final String implBase = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_');
                final String implName = implBase.concat("_Impl");
                Object instance;
                try {
                    final Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                            WorkDatabase.class.getClassLoader());
                    // Uses the no-argument constructor. NoSuchMethodException and
                    // InvocationTargetException leave the method as declared; the three caught
                    // failures become RuntimeException.
                    instance = implClass.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                } catch (final ClassNotFoundException e) {
                    final String message = "Cannot find implementation for " + WorkDatabase.class.getCanonicalName() + ". " + implName
                            + " does not exist";
                    throw new RuntimeException(message);
                } catch (final IllegalAccessException e) {
                    final String message = "Cannot access the constructor " + WorkDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                } catch (final InstantiationException e) {
                    final String message = "Failed to create an instance of " + WorkDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                }
                final WorkDatabase database = (WorkDatabase) instance;
                final eh2 invalidationTracker = database.d;
                final Map autoMigrationSpecMap = database.g;
                // The open helper must be set here, because h() just returns c and the helper
                // calls below read it.
                database.c = database.e(databaseConfig);
                final Set requiredSpecs = database.i();
                final BitSet usedSpecs = new BitSet();
                // For each required spec class from i(), autoMigrationSpecs is scanned from the
                // last index down for an instance assignable to it. The index found is marked in
                // usedSpecs and the class is mapped to that instance in database.g. With the
                // default empty i() the loop does nothing.
                final Iterator iterator = requiredSpecs.iterator();
                while (iterator.hasNext()) {
                    final Class specClass = (Class) iterator.next();
                    int found = -1;
                    for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                        if (specClass.isAssignableFrom(autoMigrationSpecs.get(index).getClass())) {
                            usedSpecs.set(index);
                            found = index;
                            break;
                        }
                    }
                    if (found < 0) {
                        ak6.h("A required auto migration spec (", specClass.getCanonicalName(),
                                ") is missing in the database configuration.");
                        return null;
                    }
                    autoMigrationSpecMap.put(specClass, autoMigrationSpecs.get(found));
                }
                // A builder spec that no required class claimed ends the build. Example: two specs
                // and one required class that matches index 1 leave index 0 unmarked, so null is
                // returned.
                for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                    if (!usedSpecs.get(index)) {
                        ka1.r("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        return null;
                    }
                }
                // A migration from database.g(map) is added through c only when
                // migrationContainer.a has no entry from its start version to its end version, so
                // a migration already there for the same pair is kept.
                for (final gg3 migration : (List<gg3>) database.g(autoMigrationSpecMap)) {
                    final int startVersion = migration.a;
                    final int endVersion = migration.b;
                    final LinkedHashMap migrations = migrationContainer.a;
                    boolean containsKey;
                    if (migrations.containsKey(startVersion)) {
                        Map targets = (Map) migrations.get(startVersion);
                        if (targets == null) {
                            targets = kh1.c;
                        }
                        containsKey = targets.containsKey(endVersion);
                    } else {
                        containsKey = false;
                    }
                    if (!containsKey) {
                        migrationContainer.c(migration);
                    }
                }
                final y35 unwrappedHelper = (y35) WorkDatabase.r(y35.class, database.h());
                final xr autoCloser = (xr) WorkDatabase.r(xr.class, database.h());
                // Write-ahead logging is on only when the config's g equals 3.
                final boolean writeAheadLogging = databaseConfig.g == 3;
                database.h().setWriteAheadLoggingEnabled(writeAheadLogging);
                // Copies the config's callbacks, query executor and flag into the database fields
                // f, b and e; b() reads e for its main-thread check.
                database.f = databaseConfig.e;
                database.b = databaseConfig.h;
                final Executor configTransactionExecutor = databaseConfig.i;
                new gi(configTransactionExecutor);
                database.e = databaseConfig.f;
                // Type converters are matched like the specs above, but a missing or unused
                // converter throws IllegalArgumentException instead of returning null; the default
                // j() is empty.
                final Map requiredConverters = database.j();
                final BitSet usedConverters = new BitSet();
                for (final Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    final Class key = (Class) entry.getKey();
                    for (final Class converterClass : (List<Class>) entry.getValue()) {
                        int found = -1;
                        for (int index = typeConverters.size() - 1; index >= 0; index--) {
                            if (converterClass.isAssignableFrom(typeConverters.get(index).getClass())) {
                                usedConverters.set(index);
                                found = index;
                                break;
                            }
                        }
                        if (found < 0) {
                            final String message = "A required type converter (" + converterClass + ") for " + key.getCanonicalName()
                                    + " is missing in the database configuration.";
                            throw new IllegalArgumentException(message);
                        }
                        database.k.put(converterClass, typeConverters.get(found));
                    }
                }
                for (int index = typeConverters.size() - 1; index >= 0; index--) {
                    if (!usedConverters.get(index)) {
                        final String message = "Unexpected type converter " + typeConverters.get(index)
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                        throw new IllegalArgumentException(message);
                    }
                }
                final Context appContext = context.getApplicationContext();
                // The processor and both schedulers below share this one taskExecutor, and the y22
                // scheduler also shares trackers and processor.
                final pt trackers = new pt(Objects.requireNonNull(appContext), taskExecutor);
                final zg4 processor = new zg4(context.getApplicationContext(), workConfig, taskExecutor, database);
                final int schedulerFlag = ft6.Z;
                final String schedulerTag = u65.a;
                final dv5 jobScheduler = new dv5(context, database, workConfig);
                // SystemJobService is enabled as a component before the job scheduler is put in
                // the list and returned.
                PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
                i03.g().d(u65.a, "Created SystemJobScheduler and enabled SystemJobService");
                // The job scheduler comes first in the list, so cancelWorkRecursively reaches it
                // before the y22 scheduler.
                final List schedulers = og2.b0(new r65[]{jobScheduler, new y22(context, workConfig, trackers, processor, new de2(processor, taskExecutor), taskExecutor)});
                return new et6(context.getApplicationContext(), workConfig, taskExecutor, database, schedulers, processor, trackers);
            }
            ka1.r("Required value was null.");
            return null;
        }
        ka1.r("Required value was null.");
        return null;
    }
}
