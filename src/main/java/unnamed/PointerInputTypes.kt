package unnamed

/*
 * Compose's pointer input under its R8 names, as the gesture copies (ResolveTrackSelection.kt, tc5.kt,
 * SyncCoroutine.kt, InsetsPaddingNode, RetryContinuation2) read it: PointerInputChange zd4, PointerEvent sd4, PointerEventPass td4, the handler
 * coroutine's AwaitPointerEventScope eu5, the suspending pointer-input node fu5 (a PointerInputScope de4),
 * and the gesture helpers t81/u36/o30. Members whose bodies are not in the tree are declared only: each throws
 * naming itself.
 */

/** PointerInputChange: id [a], uptime [b], pressed [d], scroll delta [j] (packed; 0 but for the mouse wheel); [c] is isConsumed, [a] consumes it. */
class zd4(@JvmField val a: Long, @JvmField val b: Long, @JvmField val d: Boolean) {
    @JvmField
    var j: Long = 0L

    private var consumed = false

    fun c(): Boolean = consumed

    fun a() {
        consumed = true
    }
}

/** PointerEvent: its changes [a] and its type [c] (PointerEventType: 1 press, 2 release, 3 move, …). */
class sd4(@JvmField val a: List<zd4>, @JvmField val c: Int)

/** PointerEventPass. */
enum class td4 { Initial, Main, Final }

/** PointerInputScope (no members called). */
interface de4

/** The gesture callbacks SyncCoroutine's handlers run (no members called). */
interface GestureCallbacks

/** The pointer-event handler coroutine (AwaitPointerEventScope) of node [y]. */
interface eu5 {
    val y: fu5

    /** awaitPointerEvent(pass). */
    suspend fun a(pass: td4): Any?

    /** The node's size (packed IntSize). */
    fun c(): Long

    /** The scope's reset before it waits for the next down. */
    fun e()
}

/** The suspending pointer-input node (SuspendingPointerInputModifierNodeImpl): its view configuration [Z1] and current event [U1]. */
class fu5(key1: Any?, key2: Any?, handler: Any?) : de4 {
    @JvmField
    var Z1: Any? = null

    @JvmField
    var U1: sd4 = bu5.a

    /** onCancelPointerInput. */
    fun o0(): Unit = throw UnsupportedOperationException("fu5.o0: the pointer input's cancel is not in the tree")

    /** onPointerEvent(event, pass, bounds). */
    fun K(event: sd4, pass: td4, bounds: Long): Unit =
        throw UnsupportedOperationException("fu5.K: the pointer event dispatch is not in the tree")

    /** awaitPointerEventScope(block). */
    suspend fun <R> S0(block: suspend eu5.() -> R): R =
        throw UnsupportedOperationException("fu5.S0: the pointer event scope is not in the tree")
}

/** The empty PointerEvent (EmptyPointerEvent). */
object bu5 {
    @JvmField
    val a: sd4 = sd4(emptyList(), 0)
}

/** The tap/drag helpers the gesture copies call (R8 holder). */
object t81 {
    /** PointerEvent.isPointerUp(id): no change of [event] with that id is pressed. */
    @JvmStatic
    fun e(event: sd4, id: Long): Boolean = event.a.firstOrNull { it.a == id }?.d != true

    /** The drag wait on pointer [id] (RetryContinuation2 is its frame): its body is not in the tree. */
    @JvmStatic
    suspend fun b(scope: eu5?, id: Long): Any? =
        throw UnsupportedOperationException("t81.b: the drag wait is not in the tree")

    /** withTimeoutOrNull([timeoutMillis]) on the scope, running [block]. */
    @JvmStatic
    suspend fun c(scope: eu5, timeoutMillis: Long, block: Any?): Any? =
        throw UnsupportedOperationException("t81.c: the pointer scope's timeout is not in the tree")
}

/** The next down after a first up (R8 holder). */
object u36 {
    @JvmStatic
    suspend fun b(scope: eu5): Any? = throw UnsupportedOperationException("u36.b: awaiting the next down is not in the tree")
}

/** awaitEachGesture (R8 holder). */
object o30 {
    @JvmStatic
    suspend fun j(scope: de4, block: suspend eu5.() -> Unit): Unit =
        throw UnsupportedOperationException("o30.j: awaitEachGesture is not in the tree")

    /** The same with the R8 gesture block and the caller's frame (CoroutineTask case 17). */
    @JvmStatic
    fun j(scope: de4, block: q81, completion: ho0): Any? =
        throw UnsupportedOperationException("o30.j: awaitEachGesture is not in the tree")
}

/** The drag observer's last offset [c] (packed; Offset.Unspecified until one is recorded). */
class qs4 {
    @JvmField
    var c: Long = 0x7FC000007FC00000L
}

/** What the drag-or-up wait ended with. */
enum class q71 { Drag, Up, Cancel }

/** SyncCoroutine's gesture loop, run for each gesture: its body is not in the tree. */
suspend fun eu5.handleGesture(scope: kotlinx.coroutines.CoroutineScope, callbacks: GestureCallbacks): Unit =
    throw UnsupportedOperationException("handleGesture: the gesture loop is not in the tree")

/** SyncCoroutine's pointer-event loop: its body is not in the tree. */
suspend fun eu5.handlePointerEvents(scope: kotlinx.coroutines.CoroutineScope, callbacks: GestureCallbacks): Unit =
    throw UnsupportedOperationException("handlePointerEvents: the pointer event loop is not in the tree")
