package unnamed;

/** WorkManager Operation.State (R8 name): the base of the operation states. */
public abstract class gn2 {
    /** A gesture suspend function R8 merged under this name, which rc5 re-enters; its body is not in the tree. */
    public static Object e0(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("gn2.e0: the suspend function rc5 re-enters is not in the tree");
    }

    /** Two floats packed into a long (Offset / Velocity): x in the high 32 bits, y in the low. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
