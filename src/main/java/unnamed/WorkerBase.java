/*
 * Abstract worker that keeps the application context and worker parameters, a stop flag and a stop
 * reason counter starting at -256; subclasses supply startWork and onStopped, both returning
 * futures.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
    public boolean stopped;
    public final AtomicInteger stopReason;
    public final Context appContext;
    public final WorkerParameters workerParams;

    public WorkerBase(Context context, WorkerParameters params) {
        this.appContext = context;
        this.workerParams = params;
        this.stopReason = new AtomicInteger(-256);
    }

    public abstract ListenableFutureResult startWork();

    public abstract ListenableFutureResult onStopped();
}
