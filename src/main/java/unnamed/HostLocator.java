/*
 * Finds the HostContext for the current composition. findHost first reads the hostKey composition
 * local. Only when that gives null does it read the Android LocalContext and walk the
 * ContextWrapper chain through getBaseContext until it meets a HostContext. Each branch opens a
 * replace group with its own key, so the composer can tell the two paths apart, and the single
 * endReplaceGroup closes whichever group was opened.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class HostLocator {
    public static final ProvidableCompositionLocal hostKey;

    static {
        LocalDefaultProvider defaultValue = new LocalDefaultProvider(23);
        // The default comes from LocalDefaultProvider(23). Structural equality means providing a
        // value equal to the current one does not invalidate readers.
        hostKey = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
    }

    public static HostContext findHost(Composer composer) {
        Context contextWrapper;
        HostContext hostContext = (HostContext) composer.consume(hostKey);
        if (hostContext == null) {
            composer.startReplaceGroup(1213380307);
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            // unwrap context wrappers until a host is found
            while (true) {
                // The walk returns null once it reaches a context that is not a ContextWrapper, so
                // a chain with no HostContext in it yields null.
                if (!(context instanceof ContextWrapper)) {
                    contextWrapper = null;
                    break;
                } else if (context instanceof HostContext) {
                    contextWrapper = context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            hostContext = (HostContext) contextWrapper;
        } else {
            composer.startReplaceGroup(1213379439);
        }
        composer.endReplaceGroup();
        return hostContext;
    }
}
