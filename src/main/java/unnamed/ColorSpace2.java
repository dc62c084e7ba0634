package unnamed;

/** Compose's ColorSpace: the base of the colour spaces (no members of its own are called yet). */
public abstract class ColorSpace2 {
}
