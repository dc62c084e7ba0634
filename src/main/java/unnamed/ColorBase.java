package unnamed;

/** Abstract base of the colour holder ColorValue (no members of its own are called). */
public abstract class ColorBase {
}
