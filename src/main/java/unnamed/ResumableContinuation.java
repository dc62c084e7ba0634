/*
 * Suspension frame bound to a ConnectionPool2. Resuming it stores the result, sets the sign bit of
 * state while keeping the lower bits, and re-enters pool.release with itself.
 */
package unnamed;

public final class ResumableContinuation extends SuspendFrame {
    public Object result;
    public int state;
    public PoolEntry entry;
    public PoolRequest request;
    public final ConnectionPool2 pool;

    public ResumableContinuation(ConnectionPool2 pool, SuspendFrame completion) {
        super(completion);
        this.pool = pool;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.pool.release(null, this);
    }
}
