package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/*
 * Compose's platform text-input session as ViewAttachScope.attach runs it (SessionMutex's
 * withSessionCancellingPrevious, the session the input-method request opens, and its hold until
 * cancelled). Their bodies are not in the tree: declared only, each throws naming itself.
 */

/** The input session [this] request opens in [scope] for [attachScope]. */
internal fun Listener.open(scope: CoroutineScope, attachScope: ViewAttachScope): Any? =
    throw UnsupportedOperationException("Listener.open: the platform text-input session is not in the tree")

/** Keeps [session] open until cancelled. */
internal suspend fun ReferenceHolder.hold(session: Any?): Nothing =
    throw UnsupportedOperationException("ReferenceHolder.hold: the text-input session's hold is not in the tree")

/** SessionMutex.withSessionCancellingPrevious on [slot]: opens a session, cancelling the previous one, and runs [onOpened]. */
internal suspend fun runExclusive(
    slot: AtomicReference<Any?>,
    open: (CoroutineScope) -> Any?,
    onOpened: suspend (Any?) -> Nothing,
): Nothing = throw UnsupportedOperationException("runExclusive: Compose's session mutex is not in the tree")
