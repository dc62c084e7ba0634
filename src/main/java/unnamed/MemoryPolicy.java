package unnamed;

/** Coil's request headers (R8 name), handed on unread from the request to its Options. */
public final class MemoryPolicy {
}
