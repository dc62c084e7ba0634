package unnamed;

/** Compose's TextLinkStyles under its R8 name (no members of its own are called). */
public class e86 {
}
