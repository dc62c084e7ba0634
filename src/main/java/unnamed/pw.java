package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlin's BaseContinuationImpl under its R8 name, as PlayerUtils' coroutine starts build one around a
 * completion (rg2, sg2) or let a suspend block build its own (p, create); the frames' bodies are not in the tree.
 */
public abstract class pw implements ho0 {
    public final ho0 completion;

    protected pw(ho0 completion) {
        this.completion = completion;
    }

    /** create(receiver, completion): the block's own continuation. */
    public ho0 p(ho0 completion, Object receiver) {
        throw new UnsupportedOperationException("pw.create: the suspend block's continuation is not in the tree");
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ".resumeWith: the frame's body is not in the tree");
    }
}
