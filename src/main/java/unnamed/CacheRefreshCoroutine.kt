/*
 * Runs one of two suspend blocks, chosen by variant, as resumable state machines that park their
 * locals in the shared saved fields across a suspension. Variant 0 authenticates through the
 * client, posts an AccountInfoUpdate through the refresher's reporter and stamps the preference
 * key with the current time. An ExpiredAccountException is turned into an "Expired" update; other
 * failures are logged. Variant 1 claims a Mutation on the guard, takes the guard's lock and runs
 * the block on the receiver, then clears the mutation and releases the lock, also when the block
 * throws. invoke always runs a fresh copy made by create, never the receiver instance.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.SharedPreferences
import java.time.Instant

/**
 * Suspend-Block mit zwei Varianten, die sich die Zustandsfelder teilen:
 * Variante 0 frischt die Kontodaten eines Accounts auf und merkt sich den Zeitpunkt in den
 * Preferences, Variante 1 führt einen Block aus, solange eine [Mutation] am [MutationGuard] hängt.
 */
class CacheRefreshCoroutine : SuspendBlock, TwoArgFunction {
    /**
     * The saved fields change meaning with variant and label; each state writes them before
     * suspending and reads them back on resume.
     */
    var savedKey: Any? = null
    var savedScope: Any? = null
    var label = 0
    var savedOwner: Any? = null
    val variant: Int
    /**
     * Holds the MutationPriority in variant 1 from construction on; in variant 0 it keeps the
     * SharedPreferences across the authenticate suspension.
     */
    var savedPrefs: Any? = null
    /**
     * SharedPreferences in variant 0, the MutationGuard in variant 1.
     */
    val prefs: Any?
    val source: Any?
    val extras: Any?
    var owner: Any? = null
    /**
     * The key string in variant 0; in variant 1 it first holds the scope passed to create and is
     * then replaced by the claimed Mutation.
     */
    var cacheKey: Any? = null

    constructor(
        source: XtreamClient,
        owner: CatalogRefresher,
        cacheKey: String,
        prefs: SharedPreferences,
        extras: Map<String, Any?>,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 0
        this.source = source
        this.owner = owner
        this.cacheKey = cacheKey
        this.prefs = prefs
        this.extras = extras
    }

    constructor(
        priority: MutationPriority,
        guard: MutationGuard,
        block: ReceiverBlock,
        receiver: MutationReceiver,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 1
        savedPrefs = priority
        prefs = guard
        source = block
        extras = receiver
    }

    /**
     * Both branches do the same: build a copy bound to the given completion and run it from label
     * 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = second as ContinuationHandle
        return when (variant) {
            0 -> (create(completion, first) as CacheRefreshCoroutine).invokeSuspend(unit)
            else -> (create(completion, first) as CacheRefreshCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The value lands where each variant expects it: in savedScope for variant 0, which clears it
     * on start, and in cacheKey for variant 1, which reads it as the scope at label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (variant) {
            0 -> {
                val block = CacheRefreshCoroutine(
                    source as XtreamClient,
                    owner as CatalogRefresher,
                    cacheKey as String,
                    prefs as SharedPreferences,
                    extras as Map<String, Any?>,
                    completion,
                )
                block.savedScope = value
                return block
            }
            else -> {
                val block = CacheRefreshCoroutine(
                    savedPrefs as MutationPriority,
                    prefs as MutationGuard,
                    source as ReceiverBlock,
                    extras as MutationReceiver,
                    completion,
                )
                block.cacheKey = value
                return block
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val extras = this.extras
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val prefs = this.prefs
        when (variant) {
            0 -> {
                val key = cacheKey as String
                val preferences = prefs as SharedPreferences
                val refresher = owner as CatalogRefresher
                val unit = UnitResult.INSTANCE
                var outcome: Any? = null
                var failure: Throwable? = null
                var refresherAtResume = refresher
                var preferencesAtResume = preferences
                var keyAtResume = key
                var response: Any? = null
                // The resume path restores its locals from the saved fields and catches the
                // failure instead of throwing, so both paths meet in the same handling below.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    preferencesAtResume = savedPrefs as SharedPreferences
                    keyAtResume = savedKey as String
                    refresherAtResume = savedOwner as CatalogRefresher
                    try {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = source as XtreamClient
                    try {
                        // The locals are saved and label is set before the call, so an instance
                        // resumed after suspension finds them at label 1.
                        savedScope = null
                        savedOwner = refresher
                        savedKey = key
                        savedPrefs = preferences
                        label = 1
                        response = client.authenticate(this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        val userInfo = (response as AuthResponse).userInfo
                        val reporter = refresherAtResume.reporter
                        val maxConnections = userInfo.maxConnections
                        // An expiry date that cannot be turned into an Instant gives a null
                        // expiresAt in the update.
                        val expiry: Instant? = Conversions.instantOrNull(userInfo.expDate)
                        val expiresAt: Long? = expiry?.epochSecond
                        val status = userInfo.status
                        val activeConnections = userInfo.activeConnections
                        reporter.accountUpdates.post(
                            AccountInfoUpdate(maxConnections, expiresAt, status, activeConnections, keyAtResume, 3)
                        )
                        // The timestamp is written only after the update has been posted; a throw
                        // anywhere in this block goes to the failure handling instead.
                        preferencesAtResume.edit().putLong(keyAtResume, System.currentTimeMillis()).apply()
                        outcome = unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    outcome = FailureResult(failure)
                }

                val extrasMap = extras as Map<String, Any?>
                // Recovery runs only for a failed outcome; on success outcome is still unit.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    var recovered: Any? = unit
                    try {
                        if (error is ExpiredAccountException) {
                            val reporter = refresher.reporter
                            // The extras are used only when stored as Long; any other type, or a
                            // missing key, gives null.
                            val maxConnections = (extrasMap["max_connections"] as? Long)?.toInt()
                            val expiredAt: Long = error.expiredAt.epochSecond
                            val activeConnections = (extrasMap["active_connections"] as? Long)?.toInt()
                            reporter.accountUpdates.post(
                                AccountInfoUpdate(maxConnections, expiredAt, "Expired", activeConnections, key, 3)
                            )
                            // An expired account also stamps the key, so it counts as a refresh;
                            // other errors are only logged and leave the key unchanged.
                            preferences.edit().putLong(key, System.currentTimeMillis()).apply()
                        } else {
                            val eventLog = refresher.services.eventLog
                            val message = "user_info-Abruf fehlgeschlagen (" + key + "): " + error.message
                            eventLog.error("account-refresh-failed", message, null)
                        }
                    } catch (e: Throwable) {
                        // A throw during recovery becomes the outcome, replacing the original
                        // error.
                        recovered = FailureResult(e)
                    }
                    outcome = recovered
                }
                // Failures from the client, the update or the recovery come back inside the
                // ResultBox instead of being thrown.
                return ResultBox(outcome)
            }
            else -> {
                var guard = prefs as MutationGuard
                val lock: SuspendLock
                val mutation: Mutation
                var value: Any? = null
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val block: TwoArgFunction
                        val receiver: MutationReceiver
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            val scope = cacheKey as CoroutineScopeHandle
                            val priority = savedPrefs as MutationPriority
                            // Throws if the scope's context has no job.
                            val job = scope.coroutineContext().get(JobKey.KEY)!! as JobHandle
                            mutation = Mutation(priority, job)
                            // The mutation is claimed before the lock is awaited, so the guard
                            // already points at it while this block waits.
                            guard.claim(mutation)
                            lock = guard.lock
                            block = source as ReceiverBlock
                            receiver = extras as MutationReceiver
                            cacheKey = mutation
                            // All locals are parked before label 1 so the lock's resume can
                            // restore them.
                            savedOwner = lock
                            savedScope = block
                            owner = receiver
                            savedKey = guard
                            label = 1
                            if (lock.acquire(this) === suspended) {
                                return suspended
                            }
                        } else {
                            guard = savedKey as MutationGuard
                            receiver = owner as MutationReceiver
                            block = savedScope as TwoArgFunction
                            lock = savedOwner as SuspendLock
                            mutation = cacheKey as Mutation
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            cacheKey = mutation
                            savedOwner = lock
                            savedScope = guard
                            // After label 2 only the mutation, the lock and the guard are needed;
                            // the guard moves to savedScope and the other references are dropped.
                            owner = null
                            savedKey = null
                            label = 2
                            value = block.invoke(receiver, this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // A suspended block keeps the lock held until it resumes at label 2.
                        if (failure == null && value === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        guard = savedScope as MutationGuard
                        lock = savedOwner as SuspendLock
                        mutation = cacheKey as Mutation
                        try {
                            ResultChecks.throwOnFailure(result)
                            value = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    try {
                        // Mutation nur austragen, solange sie noch die aktuelle ist
                        val current = guard.current
                        // The compare-and-set is retried only while the guard still holds this
                        // mutation, so a mutation claimed by someone else in the meantime is left
                        // in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        // The rethrow is caught just below so the lock is released before the same
                        // failure propagates.
                        throw failure
                    } catch (e: Throwable) {
                        lock.release(null)
                        throw e
                    }
                }
                // The success path clears the mutation the same way, and the lock is released
                // whether or not the clearing throws.
                try {
                    val current = guard.current
                    do {
                        if (current.compareAndSet(mutation, null)) {
                            break
                        }
                        val holder = current.get()
                    } while (holder === mutation)
                } catch (e: Throwable) {
                    lock.release(null)
                    throw e
                }
                lock.release(null)
                // The block's own result is returned as is.
                return value
            }
        }
    }
}
