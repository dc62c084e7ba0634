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
    /** play-services' SafeParcelWriter members (R8 merged them here): handed on to ParcelWriter. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeString(android.os.Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void writeTypedArray(android.os.Parcel parcel, int id, android.os.Parcelable[] values, int flags) {
        ParcelWriter.writeTypedArray(parcel, id, values, flags);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    private DelayUtils() {}

    public static void reportMissing(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** kotlin's until: from up to (not including) to. */
    public static IntSpan range(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(from, to - 1, 1);
    }

    /** kotlin's `until` under the name the split iterator copy calls. */
    public static IntSpan rangeUntil(int from, int to) {
        return range(from, to);
    }

    /** kotlin's coerceIn: value clamped into min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** kotlin's coerceIn for floats (SqlTransaction variant 3's fraction). */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** A TS packet's PID: the low 5 bits of byte 1 and byte 2. */
    public static int readPid(byte[] packet) {
        return (packet[1] & 31) << 8 | (packet[2] & 255);
    }

    /**
     * The PTS (first) and DTS (second; the PTS when the PES has none) of the PES header that starts
     * in [packet]'s payload; null when the payload holds no PES header with a PTS.
     */
    public static PcrInfo readTimestamps(boolean hasAdaptationField, byte[] packet) {
        int start = hasAdaptationField ? (packet[4] & 255) + 5 : 4;
        if (start + 14 > packet.length || packet[start] != 0 || packet[start + 1] != 0 || packet[start + 2] != 1
                || (packet[start + 6] & 0xc0) != 0x80) {
            return null;
        }
        int flags = (packet[start + 7] & 0xc0) >> 6;
        if ((flags & 2) == 0) {
            return null;
        }
        long pts = TransportStreamUtil.readTimestamp(packet, start + 9);
        long dts = flags == 3 && start + 19 <= packet.length ? TransportStreamUtil.readTimestamp(packet, start + 14) : pts;
        return new PcrInfo(pts, dts);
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


    /** androidx.core's WindowCompat.setDecorFitsSystemWindows. */
    public static void setDecorFits(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** value within [min, max] (kotlin's coerceIn). */
    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
