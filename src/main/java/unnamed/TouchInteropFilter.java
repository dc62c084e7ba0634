package unnamed;

/** Compose's PointerInteropFilter: the touch callback it forwards to. */
public interface TouchInteropFilter {
    Object getTouchCallback();
}
