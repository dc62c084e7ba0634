package unnamed;

/** Compose's Outline.Rectangle outline (a rectangle), as ShadowPainter tells the outline kinds apart. */
public final class RectResult extends SessionState2 {
    public final Rect2 data;

    public RectResult(Rect2 data) {
        this.data = data;
    }
}
