package unnamed;

/** kotlinx's ChildHandleNode, as ChildCompletion (CancelHandler) names it (`rc0` is the built copy under its R8 name). */
public interface CancellableHandler {
}
