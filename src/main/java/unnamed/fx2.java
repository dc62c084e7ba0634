package unnamed;

/** Compose's LinkAnnotation under its R8 name: the base of the link annotations (no members of its own are called). */
public abstract class fx2 {
}
