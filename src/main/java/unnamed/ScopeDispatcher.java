package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holder: Dispatchers.Main under an R8 name. */
public final class ScopeDispatcher {
    private ScopeDispatcher() {}

    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();
}
