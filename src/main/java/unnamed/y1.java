package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** kotlin's AbstractCoroutineContextElement under its R8 name: a context element keyed by the key given. */
public abstract class y1 extends AbstractCoroutineContextElement {
    public y1(CoroutineContext.Key key) {
        super(key);
    }
}
