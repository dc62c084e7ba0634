package unnamed;

/** Compose's Outline.Generic outline (any path), as ShadowPainter tells the outline kinds apart. */
public final class PathResult extends SessionState2 {
    public final ShapePath data;

    public PathResult(ShapePath data) {
        this.data = data;
    }
}
