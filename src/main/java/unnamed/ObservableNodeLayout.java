/*
 * Coroutine base subtype that also implements Deferred and adds no behavior of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ObservableNodeLayout extends CoroutineBase implements Deferred {
    public ObservableNodeLayout(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
