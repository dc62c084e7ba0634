package unnamed;

/** Compose's ColorFilter as GraphicsLayerModifier names it (no members called). */
public interface TintFilter {
}
