package unnamed;

/** A measured child to be placed (Compose's Placeable). */
public interface PlaceableItem {
}
