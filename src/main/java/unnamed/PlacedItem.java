package unnamed;

/** Compose's Placeable as SizedLayoutModifier names it (a DrawParams). */
public abstract class PlacedItem extends DrawParams {
}
