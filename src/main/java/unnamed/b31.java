package unnamed;

/** Compose's Density under its R8 name (no member is called here). */
public interface b31 {
}
