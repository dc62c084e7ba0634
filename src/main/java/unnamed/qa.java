/*
 * Static holder for Compose's Android composition locals for configuration, context and resources;
 * it cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals. */
public final class qa {
    /**
     * Holds the locals the library returns, so lookups through them find whatever the library
     * provides.
     */
    public static final ProvidableCompositionLocal<Configuration> a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<android.content.res.Resources> c = AndroidCompositionLocals_androidKt.getLocalResources();

    private qa() {}
}
