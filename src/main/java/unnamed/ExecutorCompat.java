/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once when the class loads; if the
 * lookup throws, the field stays null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {
    public static final Method SET_REMOVE_ON_CANCEL_POLICY;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
            method = null;
        }
        SET_REMOVE_ON_CANCEL_POLICY = method;
    }
}
