package unnamed;

/**
 * Compose's BroadcastFrameClock.FrameAwaiter as TimeWindow kind 1 resumes it with a frame time: the
 * frame block (transform) and the continuation it completes with the block's result or its failure.
 */
public final class FrameAwaiter {
    public final Transform transform;
    public final Completer completer;

    public FrameAwaiter(Transform transform, Completer completer) {
        this.transform = transform;
        this.completer = completer;
    }

    /** The awaiter's continuation: completed with a value or a Failure2. */
    public interface Completer {
        void complete(Object result);
    }
}
