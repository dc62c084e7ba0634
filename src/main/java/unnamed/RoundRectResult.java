package unnamed;

/** Compose's Outline.Rounded outline (a rounded rectangle), as ShadowPainter tells the outline kinds apart. */
public final class RoundRectResult extends SessionState2 {
    public final RoundRect2 data;

    public RoundRectResult(RoundRect2 data) {
        this.data = data;
    }
}
