package unnamed;

/**
 * Compose's per-ruler scope a placeable hands its ruler provider (ParallelTask case 8, MeasureDelegate's observed
 * provider run): the placeable it belongs to and whether the value it holds is valid (cleared before each run).
 */
public final class MeasureCache {
    public final LookaheadCapablePlaceable scope;
    public boolean valid;

    public MeasureCache(LookaheadCapablePlaceable scope) {
        this.scope = scope;
    }
}
