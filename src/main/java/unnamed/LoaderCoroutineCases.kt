/*
 * A coroutine body that runs one of three jobs, chosen by the switchId its constructor fixes.
 * Branch 0 passes a fetched source, its components and options to the host's process step. Branch
 * 1 executes an image request, registers the host's component callbacks once, may write the bitmap
 * to the memory cache, and wraps the outcome in a LoadSuccess. Branch 3 dispatches a source, an
 * import of the selected items and a stored import record through the manager's dispatcher. All
 * three share the generic fields receiver, first, second, third, input, extra and argument, each
 * holding a different type per branch, so a constructor, its create case and its invokeSuspend
 * case must agree on that layout.
 */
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

/*
 * LoaderCoroutine's switchIds 0, 1, 3 (their constructors, create and invokeSuspend branches), moved out unchanged
 * (held out, see README; LoaderCoroutine.kt is built with switchId 5, the animation-scale observer, and with 2
 * and 4, the two MutatorMutex.mutate copies, and their shared constructor; nothing built creates these). They wait for: 0 and 1 for
 * Coil's loader types (StateMachineHost, FetchedSource,
 * ComponentSet, InterceptorChain, LoadResult, LoaderInstance, MemoryCacheImpl, the request's cache members);
 * 3 for the app's manual import through a store the tree
 * does not hold (PlaybackManager.dispatcher, SourceAction/ImportAction/StoreAction, SettingsSnapshot).
 */
class LoaderCoroutineCases : SuspendLambda, BinaryCallback {
    /**
     * Fixed at construction; it picks the field layout and the branch used in both create and
     * invokeSuspend, and any other value makes both throw.
     */
    val switchId: Int

    /**
     * Layout for branch 0: the three ResultHolders are read through their value only at label 0 of
     * invokeSuspend, not here.
     */
    constructor(
        ri: StateMachineHost,
        rs: ResultHolder, rs1: ResultHolder,
        gb: PlayerActionLambda,
        o: Any?,
        rs2: ResultHolder,
        bk: Secret,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.switchId = 0
        this.receiver = ri
        this.first = rs
        this.second = rs1
        this.input = gb
        this.extra = o
        this.third = rs2
        this.argument = bk
    }

    /**
     * Layout for branch 1: second is the memory-cache key and third the interceptor chain, and
     * either may be null.
     */
    constructor(
        ri: StateMachineHost,
        gb: PlayerActionLambda,
        o: Any?,
        kx: KeyGenerator2,
        bk: Secret,
        ie: NodeElement?,
        fz: InterceptorChain?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.switchId = 1
        this.receiver = ri
        this.input = gb
        this.extra = o
        this.first = kx
        this.argument = bk
        this.second = ie
        this.third = fz
    }

    /**
     * Layout for branch 3: label receives i, but branch 3 never branches on label; it hands that
     * int back as its result.
     */
    constructor(
        manager: PlaybackManager,
        s: String, s1: String,
        x: SettingsSnapshot,
        list: ArrayList<Any?>,
        set: Set<Any?>,
        context: Context,
        i: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.switchId = 3
        this.receiver = manager
        this.first = s
        this.second = s1
        this.third = x
        this.input = list
        this.extra = set
        this.argument = context
        this.label = i
    }

    /**
     * Builds a fresh instance with the same fields and the new completion, so each run starts from
     * the state set by the constructor.
     */
    override fun create(p: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        val completion = p as Continuation<Any?>?
        when (this.switchId) {
            0 -> return LoaderCoroutineCases(
                this.receiver as StateMachineHost,
                this.first as ResultHolder, this.second as ResultHolder,
                this.input as PlayerActionLambda,
                this.extra,
                this.third as ResultHolder,
                this.argument as Secret,
                completion
            )

            1 -> return LoaderCoroutineCases(
                this.receiver as StateMachineHost,
                this.input as PlayerActionLambda,
                this.extra,
                this.first as KeyGenerator2,
                this.argument as Secret,
                this.second as NodeElement?,
                this.third as InterceptorChain?,
                completion
            )

            // Passing this.label keeps the carried int in the copy.
            3 -> return LoaderCoroutineCases(
                this.receiver as PlaybackManager,
                this.first as String, this.second as String,
                this.third as SettingsSnapshot,
                this.input as ArrayList<Any?>,
                this.extra as Set<Any?>,
                this.argument as Context,
                this.label,
                completion
            )

            else -> throw IllegalStateException("unknown switchId " + this.switchId)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.switchId) {
            // Two-step state machine: label 0 calls process, and label 1 is reached only when that
            // call suspended and was resumed, in which case the resumed result is returned as is.
            0 -> when (this.label) {
                0 -> {
                    throwIfFailure(result)
                    val host = this.receiver as StateMachineHost
                    val source = (this.first as ResultHolder).value as FetchedSource
                    val components = (this.second as ResultHolder).value as ComponentSet
                    val request = this.input as PlayerActionLambda
                    val data = this.extra
                    val options = (this.third as ResultHolder).value as KeyGenerator2
                    val listener = this.argument as Secret
                    // Label is set before the call so that a resume after suspension enters branch
                    // 1 and does not call process a second time.
                    this.label = 1
                    return host.process(source, components, request, data, options, listener, this)
                }

                1 -> {
                    throwIfFailure(result)
                    return result
                }

                else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }

            1 -> {
                val outcome: Any?
                when (this.label) {
                    0 -> {
                        throwIfFailure(result)
                        val host = this.receiver as StateMachineHost
                        val request = this.input as PlayerActionLambda
                        val data = this.extra
                        val options = this.first as KeyGenerator2
                        val listener = this.argument as Secret
                        this.label = 1
                        outcome = host.execute(request, data, options, listener, this)
                        // On suspension the marker goes up, and the resume reaches label 1 with
                        // outcome = result; either way the same post-processing below runs once.
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        throwIfFailure(result)
                        outcome = result
                    }

                    else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
                }
                val loaded = outcome as LoadResult

                // Обратные вызовы регистрируются один раз, пока загрузчик доступен
                val callbacks = (this.receiver as StateMachineHost).callbacks
                // The null check and the assignment of application sit under the lock, so at most
                // one caller registers the callbacks. When the loader reference has been cleared,
                // shutdown is called instead.
                synchronized(callbacks) {
                    val loader = callbacks.loaderRef.get() as LoaderInstance?
                    if (loader != null) {
                        if (callbacks.application == null) {
                            val appContext = loader.context
                            callbacks.application = appContext
                            appContext.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }

                val cacheService = (this.receiver as StateMachineHost).cacheService
                val cacheKey = this.second as NodeElement?
                var cached = false
                // A write needs all four: the cache policy allows writes, a memory cache exists, a
                // key was given, and the drawable is a BitmapDrawable. Failing any of them leaves
                // cached false.
                if ((this.input as PlayerActionLambda).cachePolicy.writeEnabled) {
                    val memoryCache = (cacheService.loader as LoaderInstance).memoryCache.value as MemoryCacheImpl?
                    if (memoryCache != null && cacheKey != null) {
                        val bitmap = (loaded.drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            // Растр кладётся в кеш памяти вместе с дополнительными сведениями
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = loaded.isSampled
                            val diskCacheKey = loaded.diskCacheKey
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            val strongCache = memoryCache.strongCache
                            val keyExtras = MapUtils.toImmutableMap(cacheKey.extras)
                            val keyName = cacheKey.key
                            // Stored under a new NodeElement holding the key's name and an
                            // immutable copy of its extras. For example, a sampled result with a
                            // disk cache key stores two extras, and one without a disk key stores
                            // only coil#is_sampled.
                            strongCache.put(NodeElement(keyName, keyExtras), bitmap, MapUtils.toImmutableMap(extras))
                            cached = true
                        }
                    }
                }

                val drawable = loaded.drawable
                val request = this.input as PlayerActionLambda
                val dataSource = loaded.source
                val keyElement = this.second as NodeElement?
                val storedKey = if (cached) keyElement else null
                val diskCacheKey = loaded.diskCacheKey
                val sampled = loaded.isSampled
                val chain = this.third as InterceptorChain?
                val defaultConfig = BitmapDefaults.config
                // With no chain this is false.
                val placeholderCached = chain != null && chain.placeholderCached
                return LoadSuccess(drawable, request, dataSource, storedKey, diskCacheKey, sampled, placeholderCached)
            }

            3 -> {
                // The settings are read before the failure check, and the actions below use their
                // name and count.
                val sourceSettings = (this.third as SettingsSnapshot).sourceSettings
                throwIfFailure(result)
                val dispatcher = (this.receiver as PlaybackManager).dispatcher
                val bridge = DispatchBridge(dispatcher)
                val id = this.first as String
                val address = this.second as String
                // The URI constructor throws on a malformed address. When the address parses but
                // has no host, the name falls back to StringParts.segment(address, '/', address).
                val host = URI(address).host
                val sourceName = if (host == null) StringParts.segment(address, '/', address) else host
                val settingsName = sourceSettings.name
                // The three actions go through the same dispatcher in this order (source, import,
                // store), and the import's tally supplies the record's counts.
                dispatcher.dispatch(SourceAction(id, sourceName, address, settingsName, null))
                val items = this.input as ArrayList<Any?>
                val selected = this.extra as Set<Any?>
                // The bridge wraps the same dispatcher the import is sent through, and false is
                // passed through to ImportAction unchanged.
                val tally = dispatcher.dispatch(ImportAction(id, bridge, items, selected, false)) as ImportTally
                val primary = tally.primaryCount
                val secondary = tally.secondaryCount
                val count = sourceSettings.count()
                var message: String? = null
                // A message is attached only when the settings hold at least one entry; with zero
                // entries the record carries null.
                if (sourceSettings.count() > 0) {
                    message = (this.argument as Context).getString(2131690058)
                }
                // The record is labelled "manuell" and carries the tally's two counts, the
                // settings count and the message.
                val record = ImportRecord("manuell", primary, secondary, 0, 0, 0, 0, count, message, null, null, 3313)
                dispatcher.dispatch(StoreAction(15, record, id))
                // The result is the int given to the constructor, carried in label.
                return this.label
            }

            else -> throw IllegalStateException("unknown switchId " + this.switchId)
        }
    }
}
