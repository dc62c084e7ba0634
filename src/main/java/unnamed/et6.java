package unnamed;

import android.content.Context;
import java.util.List;

/** WorkManager's WorkManagerImpl under its R8 name: its database (c), schedulers (e) and processor (f). */
public final class et6 {
    public final WorkDatabase c;
    public final List e;
    public final zg4 f;

    public et6(Context context, ti configuration, zu5 taskExecutor, WorkDatabase database, List schedulers, zg4 processor,
            pt trackers) {
        this.c = database;
        this.e = schedulers;
        this.f = processor;
    }
}
