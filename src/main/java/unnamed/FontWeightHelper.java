package unnamed;

import android.content.Context;

/**
 * Singleton that reads fontWeightAdjustment from the given Context's resource Configuration, fresh
 * on each call.
 */
public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE;

    static {
        INSTANCE = new FontWeightHelper();
    }

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
