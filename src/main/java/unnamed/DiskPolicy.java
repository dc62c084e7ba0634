package unnamed;

/** Coil's request tags (R8 name), handed on unread from the request to its Options. */
public final class DiskPolicy {
}
