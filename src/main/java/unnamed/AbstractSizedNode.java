package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSizedNode extends io0 implements SizedFunction {
    public final int size;

    public AbstractSizedNode(int size, Continuation completion) {
        super(completion);
        this.size = size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    /** invokeSuspend under its R8 name, for the lambdas that override invokeSuspend itself. */
    @Override
    public Object r(Object result) {
        return invokeSuspend(result);
    }

    /** create(value, completion) under the order the lambdas write (completion first), or under its R8 name p. */
    public Continuation create(Continuation completion, Object value) {
        return p(completion, value);
    }

    public Continuation p(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final String toString() {
        // With no completion the text comes from ToStringFormatter; otherwise the inherited form is
        // used.
        if (getCompletion() == null) {
            ToStringSupport.instance.getClass();
            return ToStringFormatter.render(this);
        } else {
            return super.toString();
        }
    }
}
