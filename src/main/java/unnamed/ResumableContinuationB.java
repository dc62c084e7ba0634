/*
 * Resumes a suspended ConnectionPool2.acquire call: r keeps the incoming value in result, sets
 * label's top bit without touching its lower bits, and re-enters acquire with a null first
 * argument and itself.
 */
package unnamed;

public final class ResumableContinuationB extends io0 {

    public Object result;

    public int label;

    public AcquireMode savedMode;

    public JobHandle savedJob;

    public final ConnectionPool2 pool;

    public ResumableContinuationB(ConnectionPool2 connectionPool2, io0 completion) {
        super(completion);
        this.pool = connectionPool2;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pool.acquire(null, this);
    }
}
