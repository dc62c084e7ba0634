package unnamed;

/** A graphics layer's scope (Compose's GraphicsLayerScope): its packed size, scale and transform origin. */
public abstract class LayerScope implements LayerProps {
    public long size;

    public abstract void setScaleX(float scaleX);

    public abstract void setScaleY(float scaleY);

    public abstract void setTransformOrigin(long origin);
}
