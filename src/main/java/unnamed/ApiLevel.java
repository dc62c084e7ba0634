package unnamed;

import android.os.Build;

/** The platform's API level. */
public final class ApiLevel {
    public static final int CURRENT = Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
