package unnamed;

/** kotlin's ResultKt.throwOnFailure under the name the suspend bodies call: a failed resume result is thrown. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result as a frame receives it (kotlin's createFailure). */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
