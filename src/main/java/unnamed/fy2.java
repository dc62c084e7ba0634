package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** WorkManager's ListenableWorker under its R8 name: d is set once the worker has been used. */
public abstract class fy2 extends ListenableWorker {
    public boolean d;

    public fy2(Context context, WorkerParameters params) {
        super(context, params);
    }
}
