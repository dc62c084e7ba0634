package unnamed;

/** Compose's DrawScope under its R8 name (no members of its own are called yet). */
public interface Drawer {
}
