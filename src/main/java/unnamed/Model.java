package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The modifier node ActionDispatcher step 17 is bound to (a Modifier.Node): the scope its coroutines run in. */
public interface Model {
    CoroutineScope getCoroutineScope();
}
