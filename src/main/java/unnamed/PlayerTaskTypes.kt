package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Surface
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.runtime.MonotonicFrameClock
import ch.valtevia.player.mpv.MpvPlayer
import androidx.work.Logger
import com.android.billingclient.api.Purchase
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.isActive
import org.json.JSONObject

// The types PlayerTask's cases cast their receiver and captured value to, with the members they call.
// Most cases are library bodies (Compose interactions, frame clocks and text selection, Coil's painter,
// WorkManager's constraint tracker, billing, kotlinx flows) that the real libraries run; the suspend
// members take the continuation as the compiled bodies pass it. Suspend calls on real types hand on
// through the suspend function's own Function2 form.

@Suppress("UNCHECKED_CAST")
private fun <R> callSuspend(block: suspend () -> R, completion: Continuation<Any?>): Any? =
    (block as Function1<Continuation<Any?>, Any?>).invoke(completion)

/** The lambda's coroutine context under the name the bodies read. */
val Continuation<*>.callContext: CoroutineContext get() = context

/** Job.join with the continuation passed (case 20, 27). */
fun Job.join(completion: Continuation<Any?>): Any? = callSuspend({ join() }, completion)

/** kotlinx's CoroutineScope.coroutineContext under its getter name (the pointer case). */
fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

/** The purchase's JSON (billing's obfuscated field c) (case 21). */
val Purchase.c: JSONObject get() = JSONObject(originalJson)

/** MpvPlayer.attachSurface as a suspend step on the engine thread (case 26). */
fun MpvPlayer.attachSurface(surface: Surface, completion: Continuation<Any?>): Any? =
    callSuspend({ attachSurface(surface, null) }, completion)

/** kotlinx's CoroutineScope.isActive (case 4). */
object CoroutineScopeExt {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** kotlinx's CoroutineContext.isActive (the pointer case). */
object CoroutineContextExt {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

/** kotlin's intercepted() (case 3). */
object ContinuationIntrinsics {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** kotlinx's withContext, delay, awaitCancellation and kotlin's areEqual under the names the bodies call. */
object TaskBuilders {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?, completion: Continuation<Any?>): Any? =
        callSuspend({ kotlinx.coroutines.withContext(context) { block(this) } }, completion)
}

object Util {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun delay(millis: Long, completion: Continuation<Any?>): Any? = callSuspend({ kotlinx.coroutines.delay(millis) }, completion)

    @JvmStatic
    fun awaitCancellation(completion: Continuation<Any?>): Any? = callSuspend({ kotlinx.coroutines.awaitCancellation() }, completion)
}

/** kotlin's KotlinNothingValueException (case 20). */
class NothingValueException : RuntimeException()

/** Compose's frame clock of a context (cases 2, 4). */
object FrameClocks {
    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
}

/** MonotonicFrameClock.withFrameNanos with the continuation passed. */
fun MonotonicFrameClock.withFrameNanos(onFrame: (Long) -> Any?, completion: Continuation<Any?>): Any? =
    callSuspend({ withFrameNanos(onFrame) }, completion)

/** A frame callback that only waits for the frame (cases 2, 4). */
class FrameAction(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** Hands a frame on to [action] (case 2). */
class FrameActionAdapter(val action: (Long) -> Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = action(frameTimeNanos)
}

/** Compose's infinite-animation policy key (case 4). */
object InfiniteAnimation {
    @JvmField
    val policyKey: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

object AnimationErrors {
    @JvmStatic
    fun unsupportedPolicy() {
        throw UnsupportedOperationException("infinite animation policy not supported")
    }
}

/** Compose's MutableInteractionSource (cases 0, 1, 13). */
interface MutableInteractions {
    val interactions: SharedFlowImpl
    fun emit(interaction: Any?, completion: Continuation<Any?>): Any?
}

interface InteractionStart
interface InteractionEnd

/** Compose's InteractionSource (case 12). */
interface InteractionSource {
    fun interactions(): Flow
}

/** The interactions a node keeps (cases 12, 13). */
interface InteractionList

/** kotlinx's Flow as the bodies collect it. */
interface Flow {
    fun collect(collector: Any?, completion: Continuation<Any?>): Any?
}

/** A flow observed by a listener (case 28). */
interface ObservableFlow : Flow
interface FlowListener

/** kotlinx's SharedFlowImpl: its collection never ends normally. */
abstract class SharedFlowImpl : Flow {
    companion object {
        @JvmStatic
        fun collect(flow: SharedFlowImpl, collector: Any?, completion: Continuation<Any?>): Any? = flow.collect(collector, completion)
    }
}

/** A flow collector that hands each value to [target] (cases 2, 22, 28). */
class CollectorLambda(val kind: Int, val target: Any?)

/** Collects interactions into [list] (cases 12, 13). */
class InteractionTracker(val list: InteractionList, val kind: Int)

/** A source of events (case 2). */
interface EventSource {
    fun events(): Any?
}

interface EventConsumer

/** A text input session (case 3). */
interface SessionScope

interface InputSessionOwner {
    val session: InputSession
}

interface InputSession {
    val service: InputService
    val current: AtomicReference<Any?>
}

interface InputService {
    fun start()
}

/** The running session published while the body is suspended (case 3). */
class RunningSession(val session: InputSession, val service: InputService)

/** Undoes case 3's start when it is cancelled: the running session is no longer published. */
class CancelCallback(val kind: Int, val scope: Any?, val owner: Any?) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        (owner as InputSessionOwner).session.current.set(null)
    }
}

/** kotlinx's CancellableContinuation: it resumes only by cancellation of the waiting job (case 3). */
class CancellableContinuation(val resumeMode: Int, val delegate: Continuation<Any?>) {
    private var handler: ((Throwable?) -> kotlin.Unit)? = null

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        delegate.context[Job]?.invokeOnCompletion(onCancelling = true) { cause -> handler?.invoke(cause); delegate.resumeWith(Result.failure(cause ?: CancellationException())) }
    }

    fun invokeOnCancellation(handler: (Throwable?) -> kotlin.Unit) {
        this.handler = handler
    }

    fun result(): Any? = COROUTINE_SUSPENDED
}

/** A popup that follows its anchor view (case 4). */
interface PopupLayout {
    val locationOnScreen: IntArray
    val isAttachedToWindow: Boolean
    val anchorView: View
    fun updatePosition()
}

/** A player screen's view model as the confirmation and lookup bodies call it (cases 5, 6). */
interface PlayerViewModel {
    val notifications: Notifications
    fun lookup(name: String, completion: Continuation<Any?>): Any?
    fun switchChannel(channel: Channel, manual: Boolean)
}

interface Notifications {
    fun show(text: String, completion: Continuation<Any?>): Any?
}

/** A channel switch waiting for its confirmation (case 6). */
interface ChannelChangeRequest {
    val channel: Channel
}

/** Coil's painter, request and results (case 7). */
interface ImagePainter {
    val imageLoader: ValueRef
    val contentScale: Any?
    fun toPainter(drawable: Drawable?): Painter?
}

interface ValueRef {
    fun getValue(): Any?
}

interface ImageLoader {
    suspend fun execute(request: ImageRequest): ImageResult
}

interface ImageRequest {
    val defined: DefinedRequest
    fun newBuilder(): Builder

    interface Builder {
        var target: Any?
        var resolvedLifecycle: Any?
        var resolvedSizeResolver: Any?
        var resolvedScale: Any?
        var sizeResolver: Any?
        var scale: Scale?
        var precision: Precision?
        fun build(): ImageRequest
    }

    companion object {
        @JvmStatic
        fun newBuilder(request: ImageRequest): Builder = request.newBuilder()
    }
}

interface DefinedRequest {
    val sizeResolver: Any?
    val scale: Scale?
    val precision: Precision?
}

enum class Scale { FILL, FIT }

enum class Precision { EXACT, INEXACT, AUTOMATIC }

/** Compose's ContentScale.Fit and Inside. */
object ContentScales {
    @JvmField
    val fit: Any = androidx.compose.ui.layout.ContentScale.Fit

    @JvmField
    val inside: Any = androidx.compose.ui.layout.ContentScale.Inside
}

/** The painter as the request's target and size resolver. */
class PainterTarget(val painter: ImagePainter)

/** Loads [request] with [loader] (case 7). */
class ImageLoadBlock(val loader: ImageLoader, val request: ImageRequest, completion: Continuation<Any?>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.execute(request)
}

interface ImageResult {
    val drawable: Drawable?
}

interface SuccessResult : ImageResult
interface ImageErrorResult : ImageResult

class SuccessState(val painter: Painter?, val result: SuccessResult)
class ErrorState(val painter: Painter?, val result: ImageErrorResult)

/** kotlinx's main dispatcher. */
object MainDispatcherLoader {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}

/** WorkManager's constraint controller and its tracker (case 8). */
interface ConstraintController {
    val tracker: ConstraintTracker
    fun isConstrained(state: Any?): Boolean
    fun reason(): Int
}

abstract class ConstraintTracker {
    val lock = Any()
    val listeners: MutableSet<Any?> = LinkedHashSet()
    var currentState: Any? = null
    abstract fun readSystemState(): Any?
    abstract fun startTracking()
}

class ConstraintListener(val controller: ConstraintController, val producer: ProducerScope)

/** The removal run when the producer closes (case 8). */
class RemoveListenerAction(val kind: Int, val controller: ConstraintController, val listener: ConstraintListener) : () -> kotlin.Unit {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            tracker.listeners.remove(listener)
        }
    }
}

object TrackerTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("ConstraintTracker")
}

sealed class ConstraintsState

class ConstraintsNotMet(val reason: Int) : ConstraintsState()

class ConstraintsMet private constructor() : ConstraintsState() {
    companion object {
        @JvmField
        val INSTANCE = ConstraintsMet()
    }
}

/** kotlinx's ProducerScope as the bodies send into it. */
interface ProducerScope {
    fun trySend(value: Any?): Any?
    fun awaitClose(block: () -> kotlin.Unit, completion: Continuation<Any?>): Any?
}

object ProduceSupport {
    @JvmStatic
    fun awaitClose(producer: ProducerScope, block: () -> kotlin.Unit, completion: Continuation<Any?>): Any? =
        producer.awaitClose(block, completion)
}

/** Compose's user-input blocking while a mutation runs (case 9). */
interface InputBlocker {
    fun isBlocking(): Boolean
}

interface InputLock {
    fun acquire(priority: MutatePriority, completion: Continuation<Any?>): Any?
    fun isHeld(): Boolean
    fun release()
}

/** Compose's bring-into-view (cases 10, 11, 18). */
interface BringIntoViewNode {
    fun bringIntoView(bounds: () -> Any?, completion: Continuation<Any?>): Any?
}

interface BringIntoViewModifier {
    fun bringBoundsIntoView(bounds: BoundsSupplier, completion: Continuation<Any?>): Any?
}

interface BoundsSupplier

class RectSupplier(val kind: Int, val bounds: Any?) : () -> Any? {
    override fun invoke(): Any? = bounds
}

interface BringIntoViewRequester {
    fun bringIntoView(bounds: Any?, completion: Continuation<Any?>): Any?
}

/** The bodies' shared static steps (cases 10, 11, 21). */
object Shared {
    @JvmStatic
    fun bringIntoView(node: BringIntoViewNode, bounds: () -> Any?, completion: Continuation<Any?>): Any? = node.bringIntoView(bounds, completion)

    @JvmStatic
    fun bringBoundsIntoView(modifier: BringIntoViewModifier, bounds: BoundsSupplier, completion: Continuation<Any?>): Any? =
        modifier.bringBoundsIntoView(bounds, completion)

    @JvmStatic
    fun completableDeferred(): AwaitedDeferred = AwaitedDeferred(kotlinx.coroutines.CompletableDeferred())
}

/** kotlinx's CompletableDeferred as case 21 awaits it. */
class AwaitedDeferred(val deferred: kotlinx.coroutines.CompletableDeferred<Any?>) {
    fun await(completion: Continuation<Any?>): Any? = callSuspend({ deferred.await() }, completion)
}

/** kotlinx's channel-flow operators (cases 14, 15). */
interface ChannelFlowBase {
    fun collectTo(producer: ProducerScope, completion: Continuation<Any?>): Any?
}

interface FlowCollector

interface ChannelFlowOperatorBase {
    fun flowCollect(collector: FlowCollector, completion: Continuation<Any?>): Any?
}

/** androidx.activity's back-event handling (case 16). */
interface BackEventInstance {
    val onBack: Function2<Any?, Continuation<Any?>, Any?>
    val progressEvents: Any?
    fun isEnabled(): Boolean
}

class ProgressFlowState {
    var collected = false
}

class ReceiveAsFlow(val channel: Any?, val consume: Boolean)

class CollectMarker(val progress: ProgressFlowState, val completion: Continuation<Any?>?)

class StartTrackingFlow(val flow: ReceiveAsFlow, val marker: CollectMarker)

/** A swipe-to-dismiss state (case 17). */
interface SwipeDismissState {
    val offset: ScrollOffset
    val visibility: DismissVisibility
}

interface ScrollOffset {
    val value: Float
    fun scrollBy(delta: Float, completion: Continuation<Any?>): Any?
}

interface DismissVisibility {
    val state: BooleanState
}

interface BooleanState {
    fun setValue(value: Boolean)
}

/** Compose's text selection manager (cases 18, 19). */
interface SelectionManager {
    val offsetMapping: OffsetMapping
    val fieldState: TextFieldState?
    fun currentValue(): SelectedValue
}

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int

    /** transformedToOriginal, as the cursor drag calls it. */
    fun toOriginal(offset: Int): Int
}

interface SelectedValue {
    val selection: Long
}

interface TextFieldState {
    fun layoutResult(): LayoutResultProxy?
}

interface LayoutResultProxy {
    val value: CursorLayout
}

interface CursorLayout {
    val layoutInput: TextLayoutInput
    fun cursorRect(offset: Int): Any?
}

interface TextLayoutInput {
    val text: LayoutText

    /** The legacy field's layout (TextLayoutResultProxy) as the cursor drag reads it: the offset at a position. */
    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean): Int

    /** A position in the decoration box moved into the inner text field's coordinates. */
    fun toInnerPosition(position: Long): Long
}

interface LayoutText {
    val string: String
}

/** kotlin.ranges' coerceIn. */
object Ranges {
    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}

interface PointerInputScope {
    fun detect(gestures: SelectionGestures, completion: Continuation<Any?>): Any?
}

class SelectionGestures(val manager: SelectionManager, val kind: Int)

object Gestures {
    @JvmStatic
    fun detect(scope: PointerInputScope, gestures: SelectionGestures, completion: Continuation<Any?>): Any? =
        scope.detect(gestures, completion)
}


/** A text field's cursor blink (case 20). */
interface CursorBlink {
    val alpha: FloatRef
    val enabled: Boolean
}

interface FloatRef {
    fun set(value: Float)
}

/** billing's client as case 21 consumes a purchase through it. */
interface BillingRepository {
    val client: TokenClient
}

interface TokenClient {
    fun handleToken(params: TokenParams, listener: ResultListener)
}

class TokenParams(val kind: Int) {
    var purchaseToken: String? = null
}

/** Completes [deferred] with the client's answer. */
class ResultListener(val kind: Int, val flag: Boolean) {
    var deferred: AwaitedDeferred? = null
}

/** A host's loop (case 23). */
interface Host {
    fun run(callback: HostCallback, completion: Continuation<Any?>): Any?
}
interface HostCallback

object HostLoops {
    @JvmStatic
    fun run(host: Host, callback: HostCallback, completion: Continuation<Any?>): Any? = host.run(callback, completion)
}


/** Loads a named resource (case 24; its body is not in the tree): the asset of that name, read off the caller's thread. */
object ResourceLoader {
    @JvmStatic
    fun load(context: Context, name: String, completion: Continuation<Any?>): Serializable? =
        callSuspend({ kotlinx.coroutines.withContext(Dispatchers.IO) { context.assets.open(name).use { it.readBytes() } } }, completion) as Serializable?
}

/** A sync whose pending items are written in the background (case 27). */
interface SyncState {
    val pendingItems: Int
    suspend fun syncPending()
}

object DispatcherProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/** Writes the pending items of [sync] (case 27). */
class BackgroundBlock(val sync: SyncState, completion: Continuation<Any?>?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = sync.syncPending()
}

/** The pointer a press indication follows (the last case). */
interface TrackedPointer {
    var current: Any?
    val events: EventChannel
    val density: PointerDensity
    val animatable: Any?
    fun handle(target: Any?, event: PointerEvent, largeOffset: Float, smallOffset: Float, completion: Continuation<Any?>): Any?
}

interface EventChannel {
    fun receive(completion: Continuation<Any?>): Any?
}

interface PointerDensity {
    fun toPx(dp: Float): Float
}

interface PointerEvent
