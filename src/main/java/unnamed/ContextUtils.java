package unnamed;

/** kotlinx's context merging for flows (R8 holder): only the member called. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** foldCopies: combines two contexts copying their copyable elements; not in the tree. */
    public static CoroutineContext2 mergeContexts(CoroutineContext2 context, CoroutineContext2 added, boolean isNewCoroutine) {
        throw new UnsupportedOperationException("ContextUtils.mergeContexts: kotlinx's foldCopies is not in the tree");
    }
}
