/*
 * Continuation frame that holds the saved locals of a suspended ResumableOwner.run call, and
 * re-enters that call when resumed.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResumableCallback2 extends io0 {
    public Object result;
    public int label;
    public LinkedHashMap savedMap;
    public String savedString;
    public int savedIndex;
    public SuspendState savedState;
    public ResumableOwner savedOwner;
    public final ResumableOwner invoker;

    public ResumableCallback2(ResumableOwner owner, CompletionRef completion) {
        super(completion);
        this.invoker = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame as the state argument, so that run can read label and the saved fields
        // to continue from where it stopped.
        return this.invoker.run(null, this);
    }
}
