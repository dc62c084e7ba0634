package unnamed;

/** The graphics layer's outsets, as GraphicsLayerModifier names them (no members called). */
public interface LayerOutsets {
}
