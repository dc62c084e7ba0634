package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Holder for kotlinx.serialization's missing-field exception as the backup serializers call it, and
 * for the journal export dialog's rows (JournalExportDialog; JournalExportRows).
 */
public final class DelayUtils {
    private DelayUtils() {}

    public static void reportMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The files and bytes the export takes; the mask leaves the other parameters at their defaults. */
    public static String describe(Context context, ExportSelection selection, int defaults) {
        return JournalExportRows.describe(context, selection);
    }

    public static void InfoRow(String label, String value, Composer composer, int changed) {
        JournalExportRows.infoRow(label, value, composer);
    }

    /** Where the export lies: its file. */
    public static String locationOf(ExportResult result) {
        return result.file.getPath();
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
