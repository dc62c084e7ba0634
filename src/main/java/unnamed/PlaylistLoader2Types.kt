package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What PlaylistLoader2.kt names: Compose foundation's text drag gestures (LongPressTextDragObserver.kt: the
 * down-and-drag pair run together, the pre-drag gesture and detectDragGestures with the observer's callbacks), the
 * observer an AnimationListener (TextDragObserver, SelectionDragObserver is one). Its awaitEachGesture is the R8 holder
 * o30.j. The gesture bodies (R8 suspend lambdas) are not in the tree and throw; the callback lambdas are held as their
 * captured values. The real Compose on the class path does this work.
 */

/** PointerInputScope as PlaylistLoader2 names it (the tree's de4). */
typealias LoaderScope = de4

/** The down-and-drag pair's body (coroutineScope launching both gestures): not in the tree. */
class UpdateWidgetsAction(
    @JvmField val scope: LoaderScope,
    @JvmField val source: AnimationListener,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit =
        throw UnsupportedOperationException("UpdateWidgetsAction: the text drag gestures' launch is not in the tree")
}

/** The pre-drag gesture's body (the observer's down and up), run for each gesture: not in the tree. */
class SourceTask(
    @JvmField val source: AnimationListener,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (eu5) -> Unit {
    override suspend fun invoke(p1: eu5): Unit =
        throw UnsupportedOperationException("SourceTask: the pre-drag gesture is not in the tree")
}

/** detectDragGestures' body with its callbacks (touch-slop check, end, cancel, start, drag): not in the tree. */
class UpdateSteps(
    @JvmField val awaitTouchSlop: Any?,
    @JvmField val onEnd: Any?,
    @JvmField val onCancel: Any?,
    @JvmField val onStart: Any?,
    @JvmField val onDrag: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (eu5) -> Unit {
    override suspend fun invoke(p1: eu5): Unit =
        throw UnsupportedOperationException("UpdateSteps: detectDragGestures' gesture loop is not in the tree")
}

/** A drag callback of the observer (R8 lambda), held as its captured values. */
class UpdateStepA(@JvmField val source: AnimationListener, @JvmField val kind: Int)

/** A drag callback of the observer by index (R8 lambda), held as its captured values. */
class UpdateStepB(@JvmField val source: AnimationListener, @JvmField val kind: Int)

/** The cancel callback (R8 lambda), held as its captured values. */
class UpdateStepC(@JvmField val kind: Int, @JvmField val source: AnimationListener)

/** A callback that hands on to [step] (R8 lambda), held as its captured values. */
class UpdateStepD(@JvmField val kind: Int, @JvmField val step: UpdateStepA)

/** A callback that hands on to [step] (R8 lambda), held as its captured values. */
class UpdateStepE(@JvmField val kind: Int, @JvmField val step: UpdateStepB)

/** The touch-slop check (R8 lambda), held as its kind. */
class UpdateStepF(@JvmField val kind: Int)
