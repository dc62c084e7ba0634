package unnamed;

/**
 * GraphicsLayerModifier's node (Compose's SimpleGraphicsLayerModifier): the layer properties, the layer block that
 * applies them, and [node], the Modifier.Node itself, with its attached flag.
 */
public final class LayerPropertiesNode extends ComposableNode {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Theme shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public TintFilter colorFilter;
    public LayerOutsets outsets;
    public LayerUpdater layerBlock;
    public final LayerPropertiesNode node = this;
    public boolean attached;
}
