package unnamed;

/** Kotlin's check at a coroutine's resume: a failed result is thrown. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Hands an event to the value its observers read (ContinuationTask kind 25's hide event). */
    public static void signal(MutableValue events, Object event) {
        events.setValue(event);
    }
}
