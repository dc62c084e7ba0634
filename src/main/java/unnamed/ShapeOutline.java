package unnamed;

/** Compose's Outline (a shape's outline at a size) as SizedMapper passes it on; no members are called. */
public abstract class ShapeOutline {
}
