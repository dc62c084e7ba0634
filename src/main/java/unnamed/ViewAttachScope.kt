package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Scope fuer eine [View]; der Kontext ist der des uebergeordneten Scopes.
 */
internal class ViewAttachScope(
    private val view: View,
    @JvmField val observer: ReferenceHolder,
    private val parentScope: CoroutineScope,
) : CoroutineScope {

    /**
     * No own Job, so cancelling the parent scope also cancels everything launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    /**
     * Starts empty and is handed to runExclusive as its shared slot.
     */
    private val pending = AtomicReference<Any?>(null)

    suspend fun attach(listener: Listener): Nothing {
        // open receives the inner coroutineScope, not this ViewAttachScope.
        val open: (CoroutineScope) -> Any? = { scope -> listener.open(scope, this) }
        val onOpened: suspend (Any?) -> Nothing = { session -> observer.hold(session) }
        // Kehrt nicht normal zurueck; endet nur durch Abbruch.
        coroutineScope {
            runExclusive(pending, open, onOpened)
        }
    }
}
