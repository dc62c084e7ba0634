package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** R8 holder of Kotlin stdlib range functions and kotlinx.serialization plugin helpers: only the members the code calls. */
public final class ik2 {

    private ik2() {
    }

    public static IntRange T(int from, int until) {
        return RangesKt.until(from, until);
    }

    /** Throws MissingFieldException naming the required fields whose bit is missing in seen. */
    public static void R(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** coerceIn(min, max). */
    public static float i(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(min, max) on ints. */
    public static int j(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
