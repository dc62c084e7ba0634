/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, with value equality,
 * hashing and a readable form over all three; None is a shared instance built with blur 0 and
 * offset 0L.
 */
package unnamed;

public final class Shadow {
    /** Shadow with no blur and no offset. */
    public static final Shadow None = new Shadow(0.0f, ColorUtil.toColor(4278190080L), 0L);

    /** The shadow color. */
    public final long color;
    /** The offset applied to the shadow. */
    public final long offset;
    /** The blur radius applied to the shadow. */
    public final float blurRadius;

    /**
     * Parameters come as blurRadius, color, offset, not in field order.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) return false;
        // Color is compared through Longs.equalsLong, offset through OffsetUtils.equalsValue and
        // blur radius with float ==.
        return Longs.equalsLong(this.color, ((Shadow) other).color) && OffsetUtils.equalsValue(this.offset, ((Shadow) other).offset) && this.blurRadius == ((Shadow) other).blurRadius;
    }

    @Override
    public final int hashCode() {
        // Color, offset and blur radius all feed the hash, matching the three fields that equals
        // compares.
        int hash = HashUtils.combine(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("Shadow(color=", Color.describe(this.color), ", offset=", OffsetUtils.formatOffset(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
