package unnamed;

/** Compose's Placeable.PlacementScope as StateAction kind 1 places with. */
public abstract class Placer {
    /** PlacementScope.place(placeable, x, y): at the packed IntOffset (x high, y low), no z-index, no layer. */
    public static void placeAt(Placer placer, DrawParams placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0.0f, null);
    }
}
