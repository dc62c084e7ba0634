package unnamed;

/** Kotlin's check at a coroutine's resume: a failed result is thrown. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
