package unnamed;

/** A Shape or Brush as the draw copies name it (R8 name; GraphicsLayerModifier's shape; no members called). */
public interface Theme {
}
