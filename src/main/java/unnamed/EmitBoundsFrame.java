package unnamed;

/** BoundsEmitter.emitBounds' suspend frame: re-enters it with the resume result (only label and result are read then). */
public final class EmitBoundsFrame extends ContinuationFrame {
    public int label;
    public Object result;
    public final BoundsEmitter owner;

    public EmitBoundsFrame(BoundsEmitter owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.emitBounds((f85) this.owner.getScope(), new qd6(0L, 0L, false), this);
    }
}
