package unnamed;

/** kotlin's throw after a call that returns Nothing (R8 name): KotlinNothingValueException. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
