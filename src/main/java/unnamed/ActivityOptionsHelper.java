/*
 * Two static helpers set the pending-intent background activity start mode on a given
 * ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {

    public static void allowBackgroundStartIfVisible(ActivityOptions options) {
        // Passes the raw mode value 4 rather than a named constant.
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

}
