package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' shared scheduler, as the dispatcher copies name it: hands each block on to the real Dispatchers.Default. */
public final class SharedDispatcher extends BaseDispatcher {
    @Override
    public void dispatch(ExecutionContext context, Runnable runnable) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }
}
