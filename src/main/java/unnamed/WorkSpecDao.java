package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;

/**
 * WorkManager's WorkSpecDao as the Schedulers copy calls it: each member hands on to the real dao.
 * The app keeps WorkManager's default scheduler limits (20 specs for the limited schedulers, 200
 * for the greedy one), which R8 folded into the queries.
 */
public final class WorkSpecDao {
    public final androidx.work.impl.model.WorkSpecDao dao;

    public WorkSpecDao(androidx.work.impl.model.WorkSpecDao dao) {
        this.dao = dao;
    }

    public void setScheduleTime(long startTime, String id) {
        dao.markWorkSpecScheduled(id, startTime);
    }

    /** The eligible specs with content URI triggers. */
    public ArrayList<WorkSpec> queryPending() {
        return new ArrayList<>(dao.getEligibleWorkForSchedulingWithContentUris());
    }

    /** The eligible specs for schedulers with limited slots. */
    public ArrayList<WorkSpec> queryPendingExtra() {
        return new ArrayList<>(dao.getEligibleWorkForScheduling(20));
    }

    /** All eligible specs, for the greedy scheduler. */
    public ArrayList<WorkSpec> queryAllPending() {
        return new ArrayList<>(dao.getAllEligibleWorkSpecsForScheduling(200));
    }
}
