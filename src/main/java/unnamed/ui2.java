package unnamed;

/**
 * kotlinx.coroutines' JobNode under its R8 name, as the child handle copy (`rc0`) extends it: the
 * job it is installed on (`l`), isOnCancelling (`m`) and invoke (`n`).
 */
public abstract class ui2 {
    public ParentJob job;

    public final ParentJob l() {
        return this.job;
    }

    public abstract boolean m();

    public abstract void n(Throwable cause);
}
