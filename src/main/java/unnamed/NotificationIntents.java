/*
 * Builds the intent that starts WorkManager's foreground service for one piece of work. It
 * converts the app's id and foreground info into WorkManager's own types and passes them to
 * SystemForegroundDispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

/** The foreground service's intents, handed on to WorkManager's SystemForegroundDispatcher. */
public final class NotificationIntents {
    public static final String ACTION_TAG = KeyParameters.createTag("SystemFgDispatcher");

    public static Intent startForegroundIntent(Context context, dt6 id, fu1 info) {
        // The id's two fields become a WorkGenerationalId, and info's fields are passed to
        // ForegroundInfo in the order a, c, b.
        return SystemForegroundDispatcher.createStartForegroundIntent(context, new WorkGenerationalId(id.a, id.b), new ForegroundInfo(info.a, info.c, info.b));
    }
}
