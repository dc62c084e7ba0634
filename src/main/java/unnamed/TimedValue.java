package unnamed;

/** Compose's BlendModeColorFilter (ColorFilter.tint): the packed colour and the blend mode (5: SrcIn). */
public final class TimedValue {
    public final long color;
    public final int blendMode;

    public TimedValue(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
