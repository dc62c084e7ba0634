package unnamed;

/** Compose's MeasureScope under its R8 name (no members of its own are called yet). */
public interface t93 {
}
