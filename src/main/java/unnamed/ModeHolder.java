/*
 * Immutable value holding one FlagPolicy, always Inherit, so all instances compare equal and hash
 * alike.
 */
package unnamed;

public final class ModeHolder {
    /** The instance ExoPlayer.Builder's copy (RuntimeConfig) reads (R8 merged that default under this name). */
    public static final ModeHolder DEFAULT = new ModeHolder();

    public final FlagPolicy mode = FlagPolicy.Inherit;

    public ModeHolder() {
    }

    /**
     * Equal when the other object is a ModeHolder whose mode is the same constant.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModeHolder) {
                ModeHolder holder = (ModeHolder) other;
                if (this.mode == holder.mode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds fixed true flags and mode into a 31-based hash; with mode fixed, every instance gets
     * the same value, in line with equals.
     */
    @Override
    public final int hashCode() {
        int combined = BoolHashing.combine(Boolean.hashCode(true) * 31, 31, true);
        int withMode = BoolHashing.combine((mode.hashCode() + combined) * 31, 31, true);
        return ((Boolean.hashCode(true) + withMode) * 31 + 2) * 31;
    }
}
