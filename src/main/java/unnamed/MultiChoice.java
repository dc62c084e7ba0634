package unnamed;

/** Holder for time stamp arithmetic: only the members the code calls. */
public final class MultiChoice {
    private MultiChoice() {}

    /** ([value] − [reference]) % [modulus]: negative when [value] is behind (Java's remainder). */
    public static long unwrap(long value, long modulus, long reference) {
        return (value - reference) % modulus;
    }
}
