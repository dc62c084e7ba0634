package unnamed;

import androidx.work.impl.model.WorkSpec;

/** WorkManager's Scheduler as the Schedulers copy calls it: hasLimitedSchedulingSlots and schedule. */
public interface WorkListener {
    boolean isLimited();

    void schedule(WorkSpec... workSpecs);
}
