package unnamed

/**
 * Boxes a coroutine body's raw outcome (a value, or kotlin.ResultKt.createFailure(e)) as a
 * kotlin.Result, which Java cannot construct. Kotlin callers then read it as Result<T>.
 */
object ResultBox {
    @JvmStatic
    fun of(raw: Any?): Any = Result.success(raw)
}
