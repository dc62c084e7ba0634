package unnamed;

/**
 * kotlin's KotlinNothingValueException (internal to the stdlib) under its R8 name: thrown where a call typed Nothing
 * returned (CoroutineTask case 0, after startInputMethod).
 */
public final class dh0 extends RuntimeException {
    public dh0() {
        super();
    }
}
