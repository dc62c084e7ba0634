/*
 * Continuation frame that stores a resumed result and re-enters its owner's resumeWith with
 * itself.
 */
package unnamed;

public final class ResumableCallback extends Continuation2 {

    public final PlaybackEngine owner;

    public int resultFlags;
    public Object result;

    public ResumableCallback(PlaybackEngine owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other flag bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
