package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** Holder (R8 name) for WorkManager's PackageManagerHelper: only the members the code calls. */
public final class yz3 {
    private yz3() {}

    /** Enables or disables the manifest component klass. */
    public static void a(Context context, Class<?> klass, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, klass, enabled);
    }
}
