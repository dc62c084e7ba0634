package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The class whose suspend dispatch step DispatchContinuation re-enters (a package-manager lookup; the
 * copy named it Dispatcher, which the tree builds as Compose's Density): only the member called.
 */
public abstract class SuspendDispatcher {
    public abstract Object dispatch(Object argument, Continuation continuation);
}
