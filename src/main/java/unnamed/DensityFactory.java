/*
 * Wraps the display's density scale factor from the context's resources in a ScreenDensity.
 */
package unnamed;

import android.content.Context;

/** Compose's Density(context): the display's density. */
public final class DensityFactory {
    private DensityFactory() {
    }

    public static ScreenDensity of(Context context) {
        return new ScreenDensity(context.getResources().getDisplayMetrics().density);
    }
}
