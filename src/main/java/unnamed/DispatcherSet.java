package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Holder: the kotlinx.coroutines Dispatchers object under an R8 name. */
public final class DispatcherSet {
    private DispatcherSet() {}

    public static final Dispatchers shared = Dispatchers.INSTANCE;

    /** The IO scheduler holder, as Coil's disk cache builder (CacheFactory) reads it. */
    public static final IoDispatcher2 IO_DISPATCHER = IoDispatcher2.instance;
}
