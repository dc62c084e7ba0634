/*
 * Supplies a default value, chosen by the kind fixed at construction, for composition locals or
 * reflective SQLite method lookups.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class LocalDefaultProvider implements ActionCompletion {
    public final int kind;

    public LocalDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideDefault() {
        switch (kind) {
            // Looks up SQLiteDatabase's hidden getThreadSession method and makes it accessible;
            // any failure yields null instead of an exception.
            case 0:
                Method method = null;
                try {
                    Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    threadSession.setAccessible(true);
                    method = threadSession;
                } catch (Throwable tr) {
                }
                return method;
            case 1:
                Method method2 = null;
                try {
                    // Takes the session getter from SqliteMethods, then finds beginTransaction on
                    // its return type with an int, a listener, an int and a CancellationSignal; a
                    // missing getter or method gives null.
                    Method threadSessionMethod = (Method) SqliteMethods.sessionGetter.getValue();
                    if (threadSessionMethod != null) {
                        Class<?> sessionType = threadSessionMethod.getReturnType();
                        if (sessionType != null) {
                            method2 = sessionType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable tr) {
                }
                return method2;
            case 2:
                return vl2.a0(null);
            case 3:
                return vl2.a0(Boolean.FALSE);
            case 4:
                return vl2.a0(Boolean.TRUE);
            case 5:
                // Kinds 5, 24 and 28 have no default value and throw, naming the CompositionLocal
                // that is not present.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 7:
                return null;
            case 9:
                return null;
            case 18:
                // Each call creates a new list state at item index 0 with scroll offset 0.
                return new androidx.compose.foundation.lazy.LazyListState(0, 0);
            case 19:
                return vl2.a0(Boolean.FALSE);
            case 20:
                return vl2.a0(null);
            case 21:
                return vl2.a0("Alle");
            case 22:
                return vl2.a0(null);
            case 23:
                return null;
            case 24:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25:
            case 26:
                return null;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Kinds not listed, such as 6 or 8, return null.
            default:
                return null;
        }
    }
}
