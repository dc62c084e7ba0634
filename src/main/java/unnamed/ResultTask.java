/*
 * A Runnable that picks its work by kind when run; kind 19 hands value, cast to PlayerHolder, to
 * the onComplete of target, cast to QueuedTask.
 */
package unnamed;

/** play-services' listener runnable (R8 name); kind 19 tells a queued listener its task completed. */
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public ResultTask(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((QueuedTask) target).onComplete((PlayerHolder) value);
                return;
            default:
                // The constructor accepts every kind, so an unhandled one fails only when run.
                throw new UnsupportedOperationException("ResultTask kind " + kind);
        }
    }
}
