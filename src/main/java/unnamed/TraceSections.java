/*
 * Static wrappers over android.os.Trace that begin and end async sections by name and cookie and
 * check whether tracing is enabled.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginAsyncTrace(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public static void endAsyncTrace(String str, int i) {
        Trace.endAsyncSection(str, i);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
