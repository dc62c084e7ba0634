/*
 * Runs one of three actions on a task target, chosen by kind: 0 marks it stopped, 1 resumes it,
 * and any other value removes it from its queue unless it has finished.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final TaskTarget target;
    public TaskRunnable3(TaskTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskTarget target = this.target;
        switch (kind) {
            case 0:
                target.stopped = true;
                break;
            case 1:
                target.resume();
                break;
            default:
                if (!target.finished) {
                    TaskQueue taskQueue = target.queue;
                    // A null queue throws NullPointerException here.
                    taskQueue.getClass();
                    taskQueue.remove(target);
                }
                break;
        }
    }
}
