package unnamed;

/** Compose's Measurable under its R8 name (no members of its own are called yet). */
public interface n93 {
}
