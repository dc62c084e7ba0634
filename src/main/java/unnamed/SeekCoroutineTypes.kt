package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * The types SeekCoroutine.kt's two Compose foundation bodies name, with only the members they call. seekDensity is the
 * bring-into-view scroll block (ContentInViewNode.launchAnimation; CancellableJobRunnerTypes' SeekCoroutine holds the
 * same captured values), seekSession a text field's smart selection (the text classifier lookup, ContinuationTask
 * kind 18). The real Compose on the class path does this work; nothing in the tree calls either body.
 */

/** UpdatableAnimationState as the scroll block drives it: the delta still to scroll, animated to zero frame by frame. */
abstract class ScrollAnimationState : RequestSpec {
    abstract var delta: Float

    /** animateToZero: [beforeFrame] scrolls each frame's delta, [afterFrame] settles the requests now visible. */
    abstract suspend fun run(beforeFrame: TaskLambda, afterFrame: ParallelTask)
}

/** ContentInViewNode (the tree's RequestHost) with the scroll delta its pending requests need (calculateScrollDelta). */
abstract class ScrollState : RequestHost() {
    abstract fun offsetFor(spec: Easing, viewportSize: Long): Float
}

/** The text classifier holder of a smart selection, with the context its lookup runs in. */
abstract class LookupSession : ClassifierHolder {
    abstract val session: CoroutineContext
}

/** The classification step (an R8 suspend lambda, run by ContinuationTask kind 18): the range, the session and the text. */
class TimeLookup(
    @JvmField val range: Long,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val session: LookupSession,
    @JvmField val text: String,
)

/** The text field's value as the smart selection reads it: the snapshot state of its text. */
interface TextSnapshot : State<AnnotatedString>
