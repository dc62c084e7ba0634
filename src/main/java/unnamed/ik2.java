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

    /**
     * kotlinx.coroutines' withTimeoutOrNull(timeMillis, block), as the mouse wheel waits for its next delta. Declared
     * only: a suspend function, which this Java holder cannot be.
     */
    public static Object V(long timeMillis, Object block) {
        throw new UnsupportedOperationException("ik2.V: withTimeoutOrNull suspends; it is not in the tree");
    }

    /** coerceIn(min, max) on ints. */
    public static int j(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
