package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Holder: Dispatchers.IO under an R8 name. */
public final class IoDispatcher {
    private IoDispatcher() {}

    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    /** The holder itself, as Coil's disk cache builder (CacheFactory) takes it for its cleanup dispatcher. */
    public static final IoDispatcher DEFAULT = new IoDispatcher();
}
