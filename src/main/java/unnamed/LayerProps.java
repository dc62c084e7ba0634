package unnamed;

/** A graphics layer's scope (Compose's GraphicsLayerScope) under the name MultiCaseAction uses; LayerScope is one. */
public interface LayerProps {
}
