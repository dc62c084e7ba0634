/*
 * Runs three suspendable bodies behind one class, picked by switchId. Two are copies of a
 * prioritized mutate: each claims a slot, takes a suspending lock, runs a block, then releases
 * both. The third watches a settings URI and emits the animator duration scale. invoke builds a
 * fresh instance through create, which copies the captured fields and stores the incoming
 * receiver, then starts invokeSuspend with Unit. invokeSuspend is a label-driven state machine:
 * before each suspension point it saves its live locals into first, second, receiver and extra,
 * and a resume reads them back from there.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import java.net.URI
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ObservedChannel as Channel
import unnamed.MiscUtils.throwIfFailure
import unnamed.SuspendBlock as SuspendLambda

/**
 * Compose's animation-scale flow body: while collected, it observes the given setting URI and emits the current
 * animator duration scale (1.0 when unset) on each change the observer sends into the channel. switchIds 2 and 4 are
 * Compose's two MutatorMutex.mutate copies (LoaderCoroutineJoins.kt). The other bodies R8 merged into this class (switchId 0, 1, 3) are
 * held out in LoaderCoroutineCases (see README).
 */
class LoaderCoroutine : SuspendLambda, BinaryCallback {
    /**
     * Picks which branch create and invokeSuspend run; the first constructor fixes it at 5, and
     * the second takes the caller's value.
     */
    val switchId: Int

    /**
     * Builds the settings-observer body; the receiver, a value sink, is stored into extra later by
     * create.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        us: UriChangeObserver,
        h: Channel,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.switchId = 5
        this.first = resolver
        this.second = uri
        this.third = us
        this.input = h
        this.argument = context
    }

    /**
     * Builds a mutate body with switchId i; o is cast to PriorityMutex for 2 or MutationQueue for
     * 4, and the task scope arrives later in second via create.
     */
    constructor(nl: MutationPriority, o: Any?, dx: Callback1, completion: Continuation<Any?>?, i: Int) : super(2, completion) {
        this.switchId = i
        this.third = nl
        this.input = o
        this.argument = dx
    }

    /**
     * Generic slots that hold constructor values and, between suspensions, spilled locals; what
     * each one holds depends on switchId and label.
     */
    var first: Any? = null
    var second: Any? = null
    val third: Any?
    val argument: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver comes as p1 and the continuation as p2, so they are swapped when passed to
        // create.
        return (create(p2 as Continuation<*>?, p1) as LoaderCoroutine).invokeSuspend(Unit)
    }

    var receiver: Any? = null
    val input: Any?
    var extra: Any? = null
    var label: Int = 0

    /**
     * Returns a fresh instance carrying the same captured values, so each invoke starts at label 0
     * and leaves this instance's state untouched.
     */
    override fun create(p: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        val completion = p as Continuation<Any?>?
        when (this.switchId) {
            // For the mutate bodies the receiver is the task scope, read from second at label 0;
            // for the observer body it is the sink, read from extra.
            2 -> return LoaderCoroutine(
                this.third as MutationPriority,
                this.input as PriorityMutex,
                this.argument as Callback1,
                completion,
                2
            ).also { it.second = receiver }

            4 -> return LoaderCoroutine(
                this.third as MutationPriority,
                this.input as MutationQueue,
                this.argument as Callback1,
                completion,
                4
            ).also { it.second = receiver }

            else -> return LoaderCoroutine(
                this.first as ContentResolver,
                this.second as Uri,
                this.third as UriChangeObserver,
                this.input as Channel,
                this.argument as Context,
                completion
            ).also { it.extra = receiver }
        }
    }

    /**
     * Labels: 0 is the first run, 1 resumes after lock or hasNext, and 2 resumes after the block
     * or emit; any other label means a resume with no prior invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.switchId) {
            2 -> {
                var mutex = this.input as PriorityMutex
                val lock: SuspendLock
                val entry: MutationEntry
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2 means the block has finished; its result or failure still has to go
                // through the cleanup below.
                if (this.label == 2) {
                    mutex = this.extra as PriorityMutex
                    lock = this.receiver as SuspendLock
                    entry = this.second as MutationEntry
                    try {
                        throwIfFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Callback1
                    if (this.label == 0) {
                        throwIfFailure(result)
                        val scope = this.second as TaskScope
                        val priority = this.third as MutationPriority
                        // The scope's task handle is kept in the entry so a later mutation that
                        // displaces this one can cancel it.
                        val handle = scope.scopeContext().get(TaskKeys.handleKey) as TaskHandle
                        entry = MutationEntry(priority, handle)
                        val current = mutex.current
                        var previous: MutationEntry? = null
                        // Место текущей мутации занимается, только если у прежней приоритет не выше
                        claim@ while (true) {
                            // If the new priority compares below the current holder's, compareTo
                            // is negative and the call is cancelled before locking. With equal
                            // priorities compareTo is 0, so the new entry takes over and the
                            // holder is cancelled.
                            previous = current.get() as MutationEntry?
                            if (previous != null && entry.priority.compareTo(previous.priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // The inner loop retries the swap only while the slot still holds the
                            // same previous value; if another entry slipped in, the outer loop
                            // rereads the slot and checks priority again.
                            do {
                                if (current.compareAndSet(previous, entry)) {
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                        if (previous != null) {
                            // The displaced mutation is cancelled, and this one then waits at lock
                            // on the same mutex lock the displaced one releases in its own
                            // cleanup.
                            previous.handle.cancel(null)
                        }
                        lock = mutex.lock
                        block = this.argument as Callback1
                        // Locals are saved before suspending on the lock, because a resume enters
                        // at label 1 and restores them from these fields.
                        this.second = entry
                        this.receiver = lock
                        this.extra = block
                        this.first = mutex
                        this.label = 1
                        if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else if (this.label == 1) {
                        mutex = this.first as PriorityMutex
                        block = this.extra as Callback1
                        lock = this.receiver as SuspendLock
                        entry = this.second as MutationEntry
                        throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                    }
                    // Before the block runs, extra switches from the block to the mutex and first
                    // is cleared, which matches what label 2 reads back.
                    try {
                        this.second = entry
                        this.receiver = lock
                        this.extra = mutex
                        this.first = null
                        this.label = 2
                        // The block receives this coroutine as its continuation, so if it
                        // suspends, it resumes here at label 2.
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A suspended block returns here; the cleanup then runs on the label 2 resume.
                    if (failure == null && outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Снимаем отметку текущей мутации и освобождаем блокировку
                if (failure != null) {
                    try {
                        val current = mutex.current
                        // Clears the slot only while this entry still owns it; if another entry
                        // has already replaced it, the loop stops without touching the newer one.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        // Any throw here, including the rethrown failure, releases the lock before
                        // propagating.
                        lock.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = mutex.current
                    do {
                        if (current.compareAndSet(entry, null)) {
                            break
                        }
                    } while (current.get() === entry)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // The lock is released only after the slot is cleared, so the next holder never
                // finds this entry still marked as current.
                lock.unlock(null)
                return outcome
            }

            // Follows the same label protocol and cleanup as switchId 2, but the claiming step
            // goes through the queue's claim and the entry is a QueuedMutation.
            4 -> {
                var queue = this.input as MutationQueue
                val lock: SuspendLock
                val entry: QueuedMutation
                var outcome: Any? = null
                var failure: Throwable? = null
                if (this.label == 2) {
                    queue = this.extra as MutationQueue
                    lock = this.receiver as SuspendLock
                    entry = this.second as QueuedMutation
                    try {
                        throwIfFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Callback1
                    if (this.label == 0) {
                        throwIfFailure(result)
                        val scope = this.second as TaskScope
                        val priority = this.third as MutationPriority
                        val handle = scope.scopeContext().get(TaskKeys.handleKey) as TaskHandle
                        entry = QueuedMutation(priority, handle)
                        queue.claim(entry)
                        lock = queue.lock
                        block = this.argument as Callback1
                        this.second = entry
                        this.receiver = lock
                        this.extra = block
                        this.first = queue
                        this.label = 1
                        if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else if (this.label == 1) {
                        queue = this.first as MutationQueue
                        block = this.extra as Callback1
                        lock = this.receiver as SuspendLock
                        entry = this.second as QueuedMutation
                        throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                    }
                    try {
                        this.second = entry
                        this.receiver = lock
                        this.extra = queue
                        this.first = null
                        this.label = 2
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Снимаем отметку текущей мутации и освобождаем блокировку
                if (failure != null) {
                    try {
                        val current = queue.current
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = queue.current
                    do {
                        if (current.compareAndSet(entry, null)) {
                            break
                        }
                    } while (current.get() === entry)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }

            else -> {
                val observer = this.third as UriChangeObserver
                val resolver = this.first as ContentResolver
                // The cursor is lateinit because on the first run it is created only inside the
                // try, after the observer is registered.
                lateinit var cursor: ChannelCursor
                val sink: ValueSink
                when (this.label) {
                    0 -> {
                        throwIfFailure(result)
                        sink = this.extra as ValueSink
                        // Registered before the first hasNext so no change is missed; false limits
                        // notifications to this exact URI and not its descendants.
                        resolver.registerContentObserver(this.second as Uri, false, observer)
                    }

                    // Labels 1 and 2 both resume with a cursor and a sink already stored.
                    1, 2 -> {
                        cursor = this.receiver as ChannelCursor
                        sink = this.extra as ValueSink
                    }

                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                try {
                    var hasNext: Any?
                    if (this.label == 1) {
                        throwIfFailure(result)
                        hasNext = result
                    } else {
                        // Label 2 is a resume after emit, so the loop just waits for the next
                        // change.
                        if (this.label == 2) {
                            throwIfFailure(result)
                        } else {
                            // Only the first run wraps the channel; later resumes reuse the stored
                            // cursor.
                            cursor = ChannelCursor(this.input as Channel)
                        }
                        this.extra = sink
                        this.receiver = cursor
                        this.label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // На каждое изменение отдаётся текущий масштаб длительности анимаций
                    while (hasNext as Boolean) {
                        // The channel element only signals a change; its value is dropped and the
                        // scale is reread from settings.
                        cursor.next()
                        val appContext = this.argument as Context
                        val scaleSettings = DurationScaleSettings.current
                        // getFloat returns the 1.0f default when the global setting is missing or
                        // not a valid float, so an unset scale emits 1.0.
                        val scale = Settings.Global.getFloat(
                            appContext.contentResolver,
                            "animator_duration_scale", 1.0f
                        )
                        this.extra = sink
                        this.receiver = cursor
                        this.label = 2
                        // Each emit and each hasNext can suspend, so the locals are stored and the
                        // label is set before each call.
                        if (sink.emit(scale, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        this.extra = sink
                        this.receiver = cursor
                        this.label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A failure or cancellation in hasNext or emit still unregisters the observer
                    // before it propagates.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                // Reached when hasNext reports false; the observer is removed and the body
                // completes with Unit.
                resolver.unregisterContentObserver(observer)
                return Unit
            }
        }
    }
}
