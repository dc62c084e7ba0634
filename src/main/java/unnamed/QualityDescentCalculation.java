/*
 * Formats bitrates for display, and acts as a value class without fields: any two instances are
 * equal and share one hash code.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

// Fixed parameters: headroom 1.1, exponent 0.75.
public final class QualityDescentCalculation {
    public static final QualityDescentCompanion Companion = new QualityDescentCompanion();

    public static final String formatBitrate(double d) {
        // Below one million, whole kilobits are printed, otherwise megabits with one decimal; for
        // example, 750000 gives 750 kbit/s and 2500000 gives 2.5 Mbit/s.
        if (d < 1000000.0d) {
            Object[] objArr = {Double.valueOf(d / 1000.0d)};
            // Locale.ROOT keeps the output format the same whatever the device locale.
            String str = String.format(Locale.ROOT, "%.0f kbit/s", Arrays.copyOf(objArr, objArr.length));
            return str;
        }
        Object[] objArr2 = {Double.valueOf(d / 1000000.0d)};
        String str2 = String.format(Locale.ROOT, "%.1f Mbit/s", Arrays.copyOf(objArr2, objArr2.length));
        return str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both Double.compare calls compare constants with themselves, so any
        // QualityDescentCalculation is equal to this one.
        return this == obj || (obj instanceof QualityDescentCalculation && Double.compare(1.1d, 1.1d) == 0 && Double.compare(0.75d, 0.75d) == 0);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.75d) + (Double.hashCode(1.1d) * 31);
    }

    @Override
    public final String toString() {
        return "QualityDescentCalculation(headroom=1.1, exponent=0.75)";
    }
}
