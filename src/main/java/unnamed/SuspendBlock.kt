@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation

/**
 * kotlin's SuspendLambda under the name some lambdas extend: AbstractSizedNode's base, seen from Kotlin.
 * The lambdas override invokeSuspend(result: Any?), the same JVM method as kotlin's
 * invokeSuspend(Result); this one hands the raw result on to r for those that override r instead.
 */
abstract class SuspendBlock(arity: Int, completion: Continuation<Any?>?) : AbstractSizedNode(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
}
