package unnamed;

/** A Compose companion under its R8 name, read and dropped by InsetsPaddingNode (no members called). */
public interface x71 {
}
