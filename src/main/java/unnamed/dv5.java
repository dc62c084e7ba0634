package unnamed;

import android.content.Context;
import androidx.work.impl.model.WorkSpec;

/** WorkManager's SystemJobScheduler under its R8 name: limited slots; its schedule and cancel are not in the tree. */
public final class dv5 implements r65 {
    public dv5(Context context, WorkDatabase database, ti configuration) {
    }

    @Override
    public boolean isLimited() {
        return true;
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        throw new UnsupportedOperationException("dv5.schedule: SystemJobScheduler.schedule is not in the tree");
    }

    @Override
    public void a(String workSpecId) {
        throw new UnsupportedOperationException("dv5.a: SystemJobScheduler.cancel is not in the tree");
    }
}
