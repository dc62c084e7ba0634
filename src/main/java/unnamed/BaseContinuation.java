package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-function frame as ResumableCall names it: the tree's ContinuationImpl. */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
