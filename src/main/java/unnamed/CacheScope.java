package unnamed;

/**
 * Compose's CacheDrawScope as SizedMapper reads it: the size being drawn, and onDraw, which keeps the draw block
 * and makes the DrawResult.
 */
public abstract class CacheScope {
    public DrawSize drawSize;

    public abstract Object onDraw(DrawInstruction block);

    /** The packed Size being drawn (width in the high, height in the low 32 bits, as float bits). */
    public static final class DrawSize {
        private final long packed;

        public DrawSize(long packed) {
            this.packed = packed;
        }

        public long packedSize() {
            return packed;
        }
    }
}
