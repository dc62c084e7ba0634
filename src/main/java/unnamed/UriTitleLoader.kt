/*
 * Runs a two-step suspending job. Label 0 hands UriReadLambda to Dispatchers.IO through p57.w0,
 * label 1 takes the returned String and calls library.sync, and label 2 finishes. The frame can be
 * left at either call, so the target state and the loaded text are stored in savedValue, state and
 * targetState before each call and read back on resume. Both targets start as titleState, and any
 * Exception from the steps becomes a message written there.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException

/**
 * Reads text from uri on the IO dispatcher, syncs the library, then writes the text into
 * titleState. On failure it writes an error string there instead.
 */
class UriTitleLoader(
    @JvmField val library: PlaybackManager,
    @JvmField val resources: Resources,
    @JvmField val androidContext: Context,
    @JvmField val uri: Uri,
    @JvmField val titleState: MutableState<Any?>,
    completion: Continuation<*>?,
    // Selects which of the merged coroutine bodies this instance runs.
    @JvmField val clause: Int,
) : SuspendBlock(2, completion as Continuation<Any?>?), rx1 {
    /**
     * 0 at the start, 1 after the read, 2 after sync; any other value is rejected.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the target state while the read runs, then the loaded text while sync runs.
     */
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var state: MutableState<Any?>? = null

    @JvmField
    var targetState: MutableState<Any?>? = null

    /**
     * Both branches build a fresh frame through p and start it with unit.
     */
    override fun i(scope: Any?, completion: Any?): Any? {
        val clause = this.clause
        val unit = vh6.a
        val continuation = completion as Continuation<*>
        return when (clause) {
            0 -> (p(continuation, scope) as UriTitleLoader).r(unit)
            else -> (p(continuation, scope) as UriTitleLoader).r(unit)
        }
    }

    /**
     * Copies every constructor argument and keeps clause, so the copy passes the same 0 or 1 to
     * UriReadLambda.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (clause) {
            0 -> UriTitleLoader(library, resources, androidContext, uri, titleState, completion, 0)
            else -> UriTitleLoader(library, resources, androidContext, uri, titleState, completion, 1)
        }
    }

    /** The frame's resume (SuspendBlock's invokeSuspend) runs [r]. */
    override fun invokeSuspend(result: Any?): Any? = r(result)

    override fun r(result: Any?): Any? {
        val unit: Any = vh6.a
        val resources = resources
        val suspended = oq0.COROUTINE_SUSPENDED
        val stage = label
        val library = library
        val context = androidContext
        var successTarget: MutableState<Any?>? = titleState
        var failureTarget: MutableState<Any?>? = titleState
        var text: String? = null
        when (stage) {
            0 -> ResultChecks.throwOnFailure(result)
            1 -> {
                successTarget = state
                failureTarget = savedValue as MutableState<Any?>
            }
            2 -> {
                successTarget = targetState
                failureTarget = state
                text = savedValue as String
            }
            else -> {
                ka1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (stage == 2) {
                ResultChecks.throwOnFailure(result)
            } else {
                val loaded: Any?
                if (stage == 0) {
                    val dispatcher = Dispatchers.IO
                    val read = UriReadLambda(context, uri, library, null, if (clause == 0) 0 else 1)
                    savedValue = successTarget
                    state = successTarget
                    label = 1
                    loaded = p57.w0(dispatcher, read, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                }
                // A result that is not a String fails this cast with ClassCastException, which the
                // Exception branch below turns into an error message.
                text = loaded as String
                savedValue = text
                state = failureTarget
                targetState = successTarget
                label = 2
                if (library.sync(this) === suspended) {
                    return suspended
                }
            }
        } catch (e: SerializationException) {
            // SerializationException is caught first and gets a fixed string. Other Exceptions get
            // a formatted string built with e.message, which may be null.
            text = resources.getString(2131689801)
            successTarget = failureTarget
        } catch (e: Exception) {
            text = context.getString(2131690000, e.message)
            successTarget = failureTarget
        }
        // Non-null because both targets come from titleState or from fields set from it before
        // suspending.
        successTarget!!.setValue(text)
        return unit
    }
}
