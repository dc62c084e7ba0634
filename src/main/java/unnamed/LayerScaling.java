package unnamed;

/** The layer's horizontal and vertical scale for an animated scale value. */
public final class LayerScaling {
    public static float scaleX(LayerScope layer, float scale) {
        return scale;
    }

    public static float scaleY(LayerScope layer, float scale) {
        return scale;
    }
}
