/*
 * Saves a finished journal export to the document chosen by the user, which arrives as the Uri
 * argument of apply. If the Uri is non-null and the exporter's current state is a finished export
 * (ExportTarget), apply passes a UriLoader to p57.U with the scope. The UriLoader carries the
 * context, the Uri, that export and the dialog's message state. In every other case apply does
 * nothing, and it always returns vh6.a.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The journal export's save (case 5 of TaskDispatcher, moved out): the document the user picked
 * receives the finished export (UriLoader); arg4 is the dialog's message.
 */
public final class JournalExportSave implements Transform {
    /**
     * The constructor stores its parameters in a different order from its signature: arg1 is the
     * exporter, arg2 the scope, arg3 the context and arg4 the message state. apply casts them back
     * by that mapping.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public JournalExportSave(MutableState message, JournalExporter exporter, Context context, CoroutineScope scope) {
        this.arg1 = exporter;
        this.arg2 = scope;
        this.arg3 = context;
        this.arg4 = message;
    }

    @Override
    public final Object apply(Object p12) {
        Object arg1 = vh6.a;
        Object obj = this.arg4;
        Object obj2 = this.arg1;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
                JournalExporter exporter = (JournalExporter) obj2;
                CoroutineScope scope = (CoroutineScope) obj4;
                Context context = (Context) obj3;
                MutableState savedFilter = (MutableState) obj;
                Uri uri = (Uri) p12;
                // A null Uri ends the call without starting a save.
                if (uri != null) {
                    Object value2 = exporter.exportStateView.getValue();
                    // Any state other than a finished export (pending, in progress or failed)
                    // becomes null here, so nothing is saved until the export is done.
                    if (!(value2 instanceof ExportTarget)) {
                        value2 = null;
                    }
                    ExportTarget state2 = (ExportTarget) value2;
                    if (state2 != null) {
                        p57.U(scope, null, null, new UriLoader(context, uri, state2, savedFilter, null), 3);
                    }
                }
                // The same vh6.a is returned whether or not a save was started.
                return arg1;
    }
}
