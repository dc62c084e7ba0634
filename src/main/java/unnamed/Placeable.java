package unnamed;

/** Compose's Placeable as a measure step gets it (its size in DrawParams), placed by a PlacementBlock. */
public abstract class Placeable extends DrawParams {
}
