package unnamed;

/** Compose's PointerEventPass under its R8 name (no members of its own are called yet). */
public interface EventPass {
}
