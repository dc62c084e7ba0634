package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda under its R8 name: a function object of the given arity. */
public abstract class BaseTask extends Lambda {
    protected BaseTask(int arity) {
        super(arity);
    }
}
