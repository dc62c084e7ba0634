package unnamed;

/** Holder for the coroutine helpers of kotlin.ResultKt: only the members the code calls. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    /** Rethrows when a coroutine resumes with a failure. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
