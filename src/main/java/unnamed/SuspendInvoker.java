/*
 * A continuation frame for PlaybackEngine.executeEndCommands. Its fields keep that method's state
 * between suspensions, and resumeStep re-enters the method with this same frame.
 */
package unnamed;

import java.util.List;

public final class SuspendInvoker extends ContinuationFrame {
    public int count;
    public kotlin.jvm.internal.Ref.LongRef flow;
    public int index;
    public List items;
    public Object result;
    public int resumeState;
    public int total;
    public final PlaybackEngine owner;

    public SuspendInvoker(PlaybackEngine playbackEngine, ContinuationFrame completion) {
        super(completion);
        this.owner = playbackEngine;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // The top bit is set and the lower bits are kept, so state 2 becomes 0x80000002 before
        // executeEndCommands receives this frame again.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.executeEndCommands(this);
    }
}
