package unnamed

/**
 * Boxes a coroutine body's raw outcome (a value, or kotlin.ResultKt.createFailure(e)) as a
 * kotlin.Result, which Java cannot construct. Kotlin callers then read it as Result<T>.
 */
object ResultBox {
    @JvmStatic
    fun of(raw: Any?): Any = Result.success(raw)

    /** [of] as CacheRefreshCoroutine writes it (a constructor call). */
    operator fun invoke(raw: Any?): Any = of(raw)

    /** The failure of an outcome as CacheRefreshCoroutine keeps it (a [FailureResult]), or null. */
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? FailureResult)?.cause
}
