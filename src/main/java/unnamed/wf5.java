package unnamed;

/** Compose's Shadow under its R8 name: only handed on to a paragraph's paint. */
public final class wf5 {
    /** Blur radius (px), packed colour and packed offset (x, y as float bits), as the text styles build it. */
    public final float blurRadius;
    public final long color;
    public final long offset;

    public wf5(float blurRadius, long color, long offset) {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }

}
