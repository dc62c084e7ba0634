/*
 * Immutable set of three booleans copied from a builder; DEFAULT is whatever a fresh builder
 * produces.
 */
package unnamed;

public final class RenderFlags {
    public static final RenderFlags DEFAULT = new RenderFlagsBuilder().build();
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public RenderFlags(RenderFlagsBuilder builder) {
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required, not instanceof; because the class is final, both tests
        // accept the same objects.
        if (obj != null && RenderFlags.class == obj.getClass()) {
            RenderFlags renderFlags = (RenderFlags) obj;
            if (this.first == renderFlags.first && this.second == renderFlags.second && this.third == renderFlags.third) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Packs the flags as bits 2, 1 and 0, so the hash runs from 0 to 7 and is distinct for
        // every combination; for example, first and third true give 5.
        return ((this.first ? 1 : 0) << 2) + ((this.second ? 1 : 0) << 1) + (this.third ? 1 : 0);
    }
}
