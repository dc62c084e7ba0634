/*
 * Computes once, at class initialization, whether the device runs API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean IS_API_34_OR_LATER = (Build.VERSION.SDK_INT >= 34);
}
