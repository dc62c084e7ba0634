package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Holder: the kotlinx.coroutines Dispatchers object under an R8 name. */
public final class DispatcherSet {
    private DispatcherSet() {}

    public static final Dispatchers shared = Dispatchers.INSTANCE;
}
