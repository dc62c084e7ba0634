package unnamed;

/** Compose's Velocity (R8 name): x and y packed as two floats in one long. */
public final class DelayResult {
    private DelayResult() {
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static String describe(long packed) {
        return "(" + xOf(packed) + ", " + yOf(packed) + ") px/sec";
    }
}
