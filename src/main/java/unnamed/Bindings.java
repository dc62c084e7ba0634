package unnamed;

/**
 * The liveRegion value (Compose's LiveRegionMode) ProviderQuery kind 0 sets: declared only, as the
 * mode it builds is not in the tree (the constructor lost its argument) and nothing creates kind 0.
 */
public final class Bindings {
    public Bindings() {
        throw new UnsupportedOperationException("Bindings: the LiveRegionMode ProviderQuery kind 0 sets is not in the tree");
    }
}
