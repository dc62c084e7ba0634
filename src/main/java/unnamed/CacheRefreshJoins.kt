package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

// The names CacheRefreshCoroutine reads. Variant 0 is the account check before a catalog refresh
// (PlaybackManager.syncChannels runs it); variant 1 is Compose's MutatorMutex.mutateWith, which no job reaches.

/** The login the frame re-enters at label 1: [XtreamClient.authenticate] with the frame as its continuation. */
fun XtreamClient.authenticate(continuation: Continuation<Any?>): Any? =
    (suspend { authenticate() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

typealias AuthResponse = AuthResult

typealias Conversions = InstantParser

/** The account check's outlets on the refresher: the provider row's update and the journal. */
val CatalogRefresher.reporter: AccountReporter get() = AccountReporter(container)

val CatalogRefresher.services: RefreshServices get() = RefreshServices(container.journal)

class AccountReporter(container: PlaybackManager) {
    @JvmField val accountUpdates = AccountUpdates(container.database)
}

/** Writes a posted [AccountInfoUpdate] in the caller's thread (the account check runs on IO). */
class AccountUpdates(private val database: ConnectionPool) {
    fun post(update: AccountInfoUpdate) {
        database.write { update.writeTo(it) }
    }
}

/** The provider's user_info (connections, expiry, status) for its row; kind is the R8 lambda's case. */
class AccountInfoUpdate(
    private val maxConnections: Int?,
    private val expiresAt: Long?,
    private val status: String?,
    private val activeConnections: Int?,
    private val providerId: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun writeTo(db: SqlExecutor) {
        db.execute(
            "UPDATE provider SET max_connections = ?, expires_at = ?, account_status = ?, active_connections = ? WHERE id = ?",
            listOf(maxConnections, expiresAt, status, activeConnections, providerId),
        )
    }
}

class RefreshServices(@JvmField val eventLog: JournalEvents)

/** The journal under the name the frame logs a failed check with. */
class JournalEvents(private val journal: PlaybackJournal) {
    fun error(kind: String, message: String, value: Double?) = journal.log(kind, message, value)
}

fun RefreshServices(journal: PlaybackJournal) = RefreshServices(JournalEvents(journal))

/** Compose's MutatePriority. */
typealias MutationPriority = androidx.compose.foundation.MutatePriority

/** The block a mutation runs with its receiver (an R8 suspend lambda). */
interface ReceiverBlock : TwoArgFunction

/** The receiver mutateWith hands its block. */
interface MutationReceiver

/** The scope the mutation is launched in (kotlinx's CoroutineScope, its context read as a call). */
interface CoroutineScopeHandle {
    fun coroutineContext(): CoroutineContext
}

/** MutatorMutex's Mutator: a priority and the Job of the scope that claimed it. */
class Mutation(@JvmField val priority: MutationPriority, @JvmField val job: JobHandle)

/** kotlinx's Mutex as the frame takes it: acquire suspends with the frame as continuation. */
class SuspendLock {
    private val mutex = Mutex()

    fun acquire(continuation: Continuation<Any?>): Any? =
        (suspend { mutex.lock(null) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)

    fun release(owner: Any?) = mutex.unlock(owner)
}

/** MutatorMutex: the current mutation and the lock. */
class MutationGuard {
    @JvmField val current = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    @JvmField val lock = SuspendLock()

    /** tryMutateOrCancel: declared only; cancelling an interrupted mutation needs its Job, which [JobHandle] does not hold. */
    fun claim(mutation: Mutation): Unit =
        throw UnsupportedOperationException("MutationGuard.claim: MutatorMutex.tryMutateOrCancel cancels the running mutation's Job, which JobHandle does not hold")
}
