package unnamed;

/** Compose's OperationErrorContext, as the fixup operations pass it on. */
public interface Listener {
}
