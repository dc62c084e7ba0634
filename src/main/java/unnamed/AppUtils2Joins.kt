package unnamed

import java.io.FilterInputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException

// Joins for AppUtils2's library members (invokeAndResume: kotlinx's startUndispatched; availableBytes: BouncyCastle's
// StreamUtil.findLimit). AppUtils2.kt imports kotlinx's TimeoutCancellationException as TimeoutFailure, SuspendMarker
// as SuspendState and Asn1InputStream as BufferedStream: the tree's classes of those names are others.

// The types invokeAndResume names (written for it; they come in with it).

/** A scoped coroutine as an undispatched start completes it. */
interface ScopedCoroutine : Continuation<Any?> {
    fun completeWith(state: Any?)
    fun tryComplete(state: Any?): Any?
    fun afterUndispatchedCompletion()
}

typealias BaseLambda = io0

operator fun io0.invoke(receiver: Any?, completion: Any?): Any? = (this as Function2<Any?, Any?, Any?>).invoke(receiver, completion)

object LambdaChecks {
    @JvmStatic
    fun checkArity(arity: Int, block: Any?) = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)
}

object JobStates {
    /** The state a completing job takes while it waits for its children. */
    @JvmField
    val waitingChildren: Any = Any()

    @JvmStatic
    fun unbox(state: Any?): Any? = state
}

fun Failure(cause: Throwable, handled: Boolean): Failure = Failure(cause)

val CoroutineDispatcherException.reason: Throwable get() = cause

/** The coroutine whose timeout raised this exception (kotlinx keeps it in an internal field). */
val TimeoutCancellationException.coroutine: Job? get() = TimeoutCoroutine.of(this)

/** BouncyCastle's LimitedInputStream, as availableBytes names it. */
typealias LimitedStream = LimitedInputStream

/** BouncyCastle's ASN1InputStream (R8 name) as availableBytes reads it: a stream with its length limit. */
open class Asn1InputStream(input: InputStream, @JvmField val limit: Int) : FilterInputStream(input)
