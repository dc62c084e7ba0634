package unnamed;

/** Compose runtime's checks. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** ComposerKt.composeImmediateRuntimeError: the message as an IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /** Past a call that never returns (kotlin's Nothing). */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }
}
