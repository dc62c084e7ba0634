package unnamed;

import android.content.Context;

/** WorkManager's Trackers under its R8 name: over the context and task executor (no members are called). */
public final class pt {
    public final Context context;
    public final zu5 taskExecutor;

    public pt(Context context, zu5 taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
