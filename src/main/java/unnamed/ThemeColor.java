package unnamed;

/** A colour (packed Compose Color) that ThemeLocals.LOCAL_COLORS provides. */
public final class ThemeColor {
    public final long color;

    public ThemeColor(long color) {
        this.color = color;
    }
}
