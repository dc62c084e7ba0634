/*
 * Formats seconds as h:mm:ss, or as m:ss below one hour, clamping negatives to zero. For example,
 * 3725 gives 1:02:05, 125 gives 2:05 and -5 gives 0:00.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TimeFormat {
    public static String formatDuration(int i) {
        int i2 = i < 0 ? 0 : i;
        int i3 = i2 / 3600;
        int i4 = (i2 % 3600) / 60;
        int i5 = i2 % 60;
        if (i3 > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5)}, 3));
        }
        return String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i5)}, 2));
    }
}
