package unnamed;

/** Compose runtime's runtimeCheck failure: composeImmediateRuntimeError (RuntimeChecks.fail). */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        RuntimeChecks.fail(message);
    }
}
