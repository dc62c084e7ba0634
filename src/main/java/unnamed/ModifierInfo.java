package unnamed;

/** Compose's LineHeightStyle under its R8 name: the alignment (its top ratio), the trim and mode values; equal by value. */
public class ModifierInfo {
    public final float alignment;
    public final int trim;
    public final int mode;

    public ModifierInfo(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierInfo)) {
            return false;
        }
        ModifierInfo that = (ModifierInfo) other;
        return Float.compare(alignment, that.alignment) == 0 && trim == that.trim && mode == that.mode;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(alignment) * 31 + trim) * 31 + mode;
    }
}
