package unnamed;

/** Compose's PointerEvent under its R8 name (no members of its own are called yet). */
public interface TouchEvent {
}
