package unnamed;

/**
 * kotlinx's DispatchedContinuation under its R8 name, as PlayerUtils.intercepted wraps a frame with its
 * interceptor; its dispatch is not in the tree.
 */
public final class z51 implements ho0 {
    public final gq0 dispatcher;
    public final io0 continuation;

    public z51(gq0 dispatcher, io0 continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("z51.resumeWith: DispatchedContinuation's dispatch is not in the tree");
    }
}
