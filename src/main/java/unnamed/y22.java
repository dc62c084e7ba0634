package unnamed;

import android.content.Context;
import androidx.work.impl.model.WorkSpec;

/** WorkManager's GreedyScheduler under its R8 name: no limited slots; its schedule and cancel are not in the tree. */
public final class y22 implements r65 {
    public y22(Context context, ti configuration, pt trackers, zg4 processor, de2 launcher, zu5 taskExecutor) {
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        throw new UnsupportedOperationException("y22.schedule: GreedyScheduler.schedule is not in the tree");
    }

    @Override
    public void a(String workSpecId) {
        throw new UnsupportedOperationException("y22.a: GreedyScheduler.cancel is not in the tree");
    }
}
