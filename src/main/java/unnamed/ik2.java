package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** R8 holder of Kotlin stdlib range functions. */
public final class ik2 {

    private ik2() {
    }

    public static IntRange T(int from, int until) {
        return RangesKt.until(from, until);
    }
}
