/*
 * A solid foreground style that holds one packed color value, derives its alpha from that value,
 * offers no shader, and compares, hashes and prints by that value alone.
 */
package unnamed;

/**
 * A text foreground style backed by a single color value.
 */
public final class ColorStyle implements ColorSource {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16 is the unspecified color value
        if (value == 16L) {
            Checks.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return Color.alpha(this.value);
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final Target getShader() {
        // Null because a single color needs no shader; getColor carries the paint.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) return false;
        long that = ((ColorStyle) other).value;
        // Two styles are equal exactly when their packed values match through Longs.equalsLong,
        // which agrees with hashCode on the same value.
        return Longs.equalsLong(this.value, that);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ColorStyle(value=", Color.describe(this.value), ")");
    }
}
