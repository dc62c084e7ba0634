package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function of no arguments, re-entered with its frame. */
public interface SuspendFunction {
    Object invoke(Continuation continuation);
}
