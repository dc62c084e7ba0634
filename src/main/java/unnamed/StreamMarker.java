package unnamed;

/** kotlinx.coroutines' CancellableFlow marker as the flow copies name it: the flow checks for cancellation itself. */
public interface StreamMarker {
}
