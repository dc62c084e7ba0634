/*
 * Continuation frame for a suspending call: r stores the resumed result, sets label's sign bit and
 * re-enters PolyNoiseSampler.B0 with this frame.
 */
package unnamed;

public final class ResumeState extends Continuation2 {
    public Object result;
    public int label;

    public ResumeState(ho0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PolyNoiseSampler.B0(null, null, this);
    }
}
