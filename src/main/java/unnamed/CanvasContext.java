package unnamed;

/** Compose's DrawContext as StateAction kind 0 reads it: size (packed floats), canvas and transform. */
public abstract class CanvasContext {
    /** The DrawTransform ({@link CanvasTransform}). */
    public Object transform;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract androidx.compose.ui.graphics.Canvas getCanvas();
}
