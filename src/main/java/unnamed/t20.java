package unnamed;

/** Compose's Brush under its R8 name: the base of the brushes (no members of its own are called). */
public abstract class t20 {
}
