package unnamed;

/** kotlinx's thread-context helpers (R8 holder): only the member called. */
public final class ThreadContextUtils {
    private ThreadContextUtils() {
    }

    /** threadContextElements: the count or element of the context's thread-context elements; not in the tree. */
    public static Object threadContextElements(CoroutineContext2 context) {
        throw new UnsupportedOperationException("ThreadContextUtils.threadContextElements: not in the tree");
    }
}
