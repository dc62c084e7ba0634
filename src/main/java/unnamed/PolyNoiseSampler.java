package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Holder (R8 name) of library members: only the members the code calls. */
public final class PolyNoiseSampler {
    private PolyNoiseSampler() {}

    /** The display metrics a Density is read from (density, scaledDensity). */
    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** A packed index value class's constructor (the value kept as given). */
    public static int create(int value) {
        return value;
    }
}
