/*
 * Hands pending work to registered listeners. Inside one database transaction it stamps the
 * schedule time on two groups of pending specs and reads all pending specs. After the transaction
 * it gives the stamped specs to limited listeners and the full pending set to the others.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulers {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("Schedulers");

    /**
     * Every spec gets the same timestamp, taken once before the loop; an empty list makes no DAO
     * calls.
     */
    public static void markScheduled(WorkSpecDao workSpecDao, Scheduler scheduler, ArrayList arrayList) {
        if (arrayList.size() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object spec = arrayList.get(i);
                i++;
                workSpecDao.setScheduleTime(currentTimeMillis, ((WorkSpec) spec).id);
            }
        }
    }

    public static void scheduleEligibleWork(WorkConfig workConfig, WorkDatabase workDatabase, List list) {
        if (list != null && list.size() != 0) {
            ArrayList arrayList;
            ArrayList arrayList2;
            
            WorkSpecDao workSpecDao = new WorkSpecDao(workDatabase.workSpecDao());
            // The commit happens only if every query and update succeeds; endTransaction in
            // finally rolls back after any exception.
            workDatabase.beginTransaction();
            try {
                ArrayList pending = workSpecDao.queryPending();
                markScheduled(workSpecDao, (Scheduler) workConfig.scheduler, pending);
                arrayList = workSpecDao.queryPendingExtra();
                markScheduled(workSpecDao, (Scheduler) workConfig.scheduler, arrayList);
                // The merged list holds the extra specs followed by the first pending group, and
                // both groups are already stamped.
                arrayList.addAll(pending);
                arrayList2 = workSpecDao.queryAllPending();
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            
            // Listeners are called after the transaction has ended, so their scheduling runs
            // outside it.
            if (arrayList.size() > 0) {
                WorkSpec[] specs = (WorkSpec[]) arrayList.toArray(new WorkSpec[arrayList.size()]);
                for (WorkListener listener : (List<WorkListener>) list) {
                    if (listener.isLimited()) {
                        listener.schedule(specs);
                    }
                }
            }

            if (arrayList2.size() > 0) {
                WorkSpec[] allSpecs = (WorkSpec[]) arrayList2.toArray(new WorkSpec[arrayList2.size()]);
                for (WorkListener listener : (List<WorkListener>) list) {
                    if (!listener.isLimited()) {
                        listener.schedule(allSpecs);
                    }
                }
            }
        }
    }
}
