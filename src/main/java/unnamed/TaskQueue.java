/*
 * Holds a task list guarded by a dedicated lock object; remove takes that lock and deletes the
 * first entry equal to the given task, and does nothing when it is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public boolean running;
    public final ArrayList tasks;

    public TaskQueue(Executor executor, TaskCallbacks callbacks) {
        this.lock = new Object();
        this.tasks = new ArrayList();
    }

    public final void remove(TaskTarget task) {
        synchronized (this.lock) {
            this.tasks.remove(task);
        }
    }
}
