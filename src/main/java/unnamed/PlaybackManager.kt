/*
 * Builds the catalog database, the journal, both player engines and many StateFlows backed by the
 * "playback" preferences, then routes channel, episode and film starts through provider slot
 * arbitration into mpv or Media3. A channel start runs playChannel, then acquirePlaybackSlot, then
 * qualityLadder.startSession, then startPlayback, then followStatus. followStatus polls mpv into
 * playerStatusState once a second until endStatus cancels it or playback ends. Collaborators built
 * with this instance (PlayerHooks, RemuxSession, CatalogRefresher, the ladder) read and write its
 * shared fields, such as currentChannel, the playback lease and the provider maps. start() loads
 * providers, starts the tickers and schedules periodic refresh work, and quit() decides whether
 * the process exits.
 */
package unnamed

import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import ch.valtevia.player.model.CatalogRefreshWorker
import ch.valtevia.player.model.EPGRefreshWorker
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.pairing.PairingService
import ch.valtevia.player.update.UpdateChecker
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Field initialisers run top to bottom. So the database, the journal and the preferences exist
 * before the init blocks and the directRenderingState initialiser use them, while lazy members
 * wait for their first use.
 */
class PlaybackManager(
    val context: Context,
) {
    /**
     * The channel last set as playing; setCurrentChannel changes it, and the health, zap and
     * reconnect paths read it.
     */
    @JvmField var currentChannel: Channel? = null

    var lastSelection: PendingSelection? = null

    /**
     * Set by the lead buffer's callback. While the lead buffer is active, playChannel runs its
     * checks on this channel instead of the requested one.
     */
    var preloadedChannel: Channel? = null

    var previousChannel: Channel? = null

    /**
     * Volatile because it can be written and read from different threads.
     */
    @Volatile
    var renderTarget: RenderTarget? = null

    /**
     * Set and cleared together with leaseProviderId. That id selects which arbiter gets the lease
     * back in releasePlaybackSlot.
     */
    var playbackLease: SlotLease? = null

    var leaseProviderId: String? = null

    /**
     * Last seen value of the relay debug property. It starts as null, so a property that was never
     * set is never logged; only later changes are.
     */
    var lastRelayFlag: Boolean? = null

    /**
     * startTicker launches a new ticker only when this job is null or no longer active.
     */
    var tickerJob: Job? = null

    private var nowNextJob: Job? = null

    /**
     * Written by setSuspended and cleared by startPlayback; volatile so other threads see the
     * latest value.
     */
    @Volatile @JvmField
    var suspended = false

    var currentItem: WatchItem? = null

    /**
     * The last position snapshot saveWatchPosition received, kept even when the throttle skipped
     * the save.
     */
    var lastPosition: PositionSnapshot? = null

    /**
     * Guards start() so the process lifecycle observer is added only once, however often start()
     * runs.
     */
    var lifecycleObserved = false

    var restartJob: Job? = null

    /**
     * quit keeps the process alive while this count is above zero.
     */
    var activeRecordings = 0

    /**
     * Incremented on each process ON_START. quit compares it with the generation it was given to
     * detect that the app came back.
     */
    var foregroundGeneration = 0

    /**
     * Last seen value of the embed debug property; videoOutput logs only when it changes.
     */
    var lastEmbedFlag: Boolean? = null

    /**
     * Opens the catalog SQLite file under filesDir, creating the folder first if needed, and wraps
     * it in a ConnectionPool before migrating.
     */
    val database: ConnectionPool = run {
        val file = File(context.filesDir, "catalog.sqlite")
        file.parentFile?.mkdirs()
        val driver = SqliteConnectionOpener.open(file.path, false)
        val pool = ConnectionPool(file.path, driver)
        synchronized(pool.writeLock) {
            pool.writer.execute("PRAGMA foreign_keys = ON", EmptyLists.EMPTY)
        }
        Migration.migrate(pool)
        pool
    }

    val providerStore = ProviderStore(database, context)

    val epgStore = EpgStore(database)

    val historyStore = TableStore(database)

    val catalogIndex = CatalogIndex(database)

    val groupStore = TableStore(database)

    /** The tag store as the channel detail panel's new-tag button writes to it (ParallelTask case 27). */
    @JvmField val notes = NoteStore(database)

    val familyStore = TableStore(database)

    val watchStore = WatchStore(database)

    @JvmField
    val journal: PlaybackJournal = run {
        // The first supported ABI, or "?" on a device that reports none.
        val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: "?"
        val header = "build=20260927.1846 version=0.1.2 flavor=fire Android " +
            "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}) ${Build.MANUFACTURER} ${Build.MODEL} $abi"
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Without an ActivityManager, totalMemory is 0. That value is outside 1..2621440000, so
        // such a device gets the 20 MiB journal, not the 10 MiB one.
        val totalMemory = if (activityManager == null) {
            0L
        } else {
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            info.totalMem
        }
        // Smaller journal on devices with at most 2500 MiB of RAM
        val maxBytes = if (totalMemory in 1L..2621440000L) 10485760L else 20971520L
        // The fourth argument is true only when the journal debug system property reads true. An
        // absent property gives null, which counts as false.
        PlaybackJournal(
            context.filesDir,
            header,
            maxBytes,
            systemPropertyFlag("debug.neverlag.journallog") == true,
            0,
        )
    }

    /**
     * Lazy, so the diagnostics object is built on first use, after the journal exists.
     */
    val diagnostics: Diagnostics by lazy { Diagnostics(context, journal) }

    /** The transport picked per channel in its diagnostics ("Übertragungsweg"). */
    val streamModes by lazy { ChannelStreamModes(context) }

    /** The diagnostics' resolution check ("Auflösung prüfen"). */
    val resolutionProbe by lazy { ResolutionProbe(scope, mpv.videoSize) }

    /** Serves the journal over a short-lived link in the local network (settings, "Teilen"). */
    val journalServer by lazy { JournalServer(journal.journalFile, scope) }

    /** Exports the journal, redacted, for a period (settings, "Journal exportieren"); next to playback through the throttler. */
    val journalExporter by lazy { JournalExporter(journal, database, context.cacheDir, throttler) }

    init {
        // Every HealthLog event goes to recordHealthEvent, which keeps only kinds listed in
        // HEALTH_EVENT_KINDS.
        HealthLog.instance.listener = { event -> recordHealthEvent(event) }
    }

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Runs at most one task at a time on Default threads, so the pref collectors launched on it
     * write one after another, off the main thread.
     */
    val serialDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    val mediaSession: MediaSessionHost by lazy { MediaSessionHost(context, this) }

    val catalogImporter: CatalogRefresher by lazy { CatalogRefresher(this, scope) }

    /** The catalog refresher under the name ProviderRemoveLambda and SetFlagTask use. */
    val refreshScope: CatalogRefresher get() = catalogImporter

    val artwork: ArtworkLoader by lazy { ArtworkLoader(context) }

    /**
     * The throttle controller gets the watch store right after construction, before anything else
     * can reach it.
     */
    val throttle: ThrottleController = ThrottleController(scope).also { it.store = watchStore }

    /**
     * A rolling window: recordHealthEvent keeps at most 300 events from the last hour.
     */
    val healthEvents = MutableStateFlow<List<HealthEvent>>(emptyList())

    val channelsState = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = channelsState

    /** The search runs on the FTS5 tables the migrations create (ProviderLookup); off, it matches channel names in memory. */
    @JvmField val ftsEnabled = MutableStateFlow(true)

    /**
     * The group list starts with just "Alle" until providers are loaded.
     */
    val groupsState = MutableStateFlow(listOf("Alle"))
    val groups: StateFlow<List<String>> = groupsState

    val catchupState = MutableStateFlow(false)
    val catchupEnabled: StateFlow<Boolean> = catchupState

    val markedState = MutableStateFlow<Set<String>>(emptySet())
    val markedChannels: StateFlow<Set<String>> = markedState

    val customGroupsState = MutableStateFlow<List<String>>(emptyList())
    val customGroups: StateFlow<List<String>> = customGroupsState

    val groupMembersState = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val groupMembers: StateFlow<Map<String, List<String>>> = groupMembersState

    /** The channel list's filters (loadChannelFilters): live category names, favourites "providerId/channelKey", tags. */
    @JvmField val categories = MutableStateFlow<List<String>?>(null)
    @JvmField val favorites = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val customCategoriesEnabled = MutableStateFlow(false)
    @JvmField val customCategories = MutableStateFlow<List<CategoryFilter>>(emptyList())
    @JvmField val channelCategories = MutableStateFlow<Map<String?, Set<String>>>(emptyMap())

    val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState

    /**
     * These provider maps are replaced by assignment and never changed in place here;
     * syncArbiters, for example, builds a new map with "+".
     */
    var xtreamClients: Map<String, XtreamClient> = emptyMap()
    var arbiters: Map<String, ConnectionArbiter> = emptyMap()
    var providerNames: Map<String, String> = emptyMap()
    var providerIds: List<String> = emptyList()
    var providerSettings: Map<String, String> = emptyMap()
    var providerLabels: Map<String, String> = emptyMap()
    /** Per provider (ProviderSyncer): its base URL, its slot policy (provider.slot_policy), its count of new categories. */
    var providerBaseUrls: Map<String, String> = emptyMap()
    var slotPolicies: Map<String, String?> = emptyMap()
    var newCategoryCounts: Map<String, Int> = emptyMap()

    /**
     * Bumped by syncArbiters and clearProviderError so that observers reload their provider data.
     */
    val reloadCounterState = MutableStateFlow(0)

    /** The playing channel's programme now and next (refreshNowNext; NowNextTicker keeps it current). */
    val nowNextState = MutableStateFlow(NowNextState(null, null, null))
    val reloadCounter: StateFlow<Int> = reloadCounterState

    val providerErrorsState = MutableStateFlow<Map<String, String>>(emptyMap())
    val providerErrors: StateFlow<Map<String, String>> = providerErrorsState

    val onlineState = MutableStateFlow(true)
    val online: StateFlow<Boolean> = onlineState

    /**
     * The tier depends on memory that is free at construction time, not on total memory. For
     * example, 900 MiB available gives tier S and 1.5 GiB gives tier L, whatever the device's
     * total RAM.
     */
    val memoryProfile: MemoryProfile = run {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        val tier = if (info.availMem < 1073741824L) MemoryTier.S else MemoryTier.L
        MemoryProfile(tier, info.availMem, info.totalMem, activityManager.isLowRamDevice)
    }

    /**
     * The mpv cache depth, byte cap and back buffer all come from the memory tier chosen above.
     */
    @JvmField val mpv = MpvPlayer(
        cacheSeconds = memoryProfile.tier.cacheSeconds,
        maxBytes = memoryProfile.tier.maxBytes,
        backBuffer = memoryProfile.tier.backBuffer,
    )

    @JvmField val qualityLadder = QualityLadder(this)

    init {
        // The player's events go to the journal too: the recovery controller decides on them (relay-disconnect,
        // end-file-error …), and its decisions reach the ladder (AppGlobals.decisionSink).
        mpv.journal = journal
    }

    val media3 = Media3Player(context)

    val videoStats = VideoStats()

    val engineState = MutableStateFlow(PlayerBackend.MPV)
    val engine: StateFlow<PlayerBackend> = engineState

    /**
     * Mode 0 is Context.MODE_PRIVATE. Every key in this class is read from and written to this one
     * file.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("playback", 0)

    /** The channels hidden on this device (setChannelHidden: "providerId/channelKey"). */
    val hiddenChannels = MutableStateFlow(prefs.getStringSet("channel_hidden", emptySet())!!.toSet())

    val energySaverState = MutableStateFlow(prefs.getBoolean("energy_saver", false))
    val energySaver: StateFlow<Boolean> = energySaverState

    /**
     * Decides whether direct (embedded) rendering starts enabled. It may drop a stored choice once
     * and records whether it did.
     */
    val directRenderingState: MutableStateFlow<Boolean> = run {
        val storedEmbed = if (prefs.contains("renderer_embed")) prefs.getBoolean("renderer_embed", false) else null
        val resetDone = prefs.getBoolean("renderer_embed_phase5_reset", false)
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // A device counts as a TV when its UI mode is television or it has the leanback feature;
        // that sets the default.
        val isTv = uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        // A choice stored before the reset flag existed is discarded once
        val decision = if (storedEmbed != null && !resetDone) {
            // Example: with "aus" stored and the reset flag missing on a TV, the result is
            // enabled=true, discard=true and a journal message. On the next start the flag is set,
            // so the stored value is used as it is.
            RendererDecision(
                "Direkter Zeichenweg: Standard ${if (isTv) "an" else "aus"} (Phase 5) — gespeicherte Vorwahl «" +
                    "${if (storedEmbed) "an" else "aus"}» aus einem Build vor der Bildketten-Korrektur verworfen",
                isTv,
                true,
            )
        } else {
            // Normal path: use the stored choice, or the TV default on first run.
            RendererDecision(null, storedEmbed ?: isTv, false)
        }
        // The reset flag is written on every construction. Because of that, the discard branch can
        // only run on the first start that finds a stored value.
        val editor = prefs.edit().putBoolean("renderer_embed_phase5_reset", true)
        if (decision.discard) {
            editor.remove("renderer_embed")
        }
        editor.apply()
        // Only the discard branch carries a message, so nothing is logged on a normal start.
        decision.message?.let { journal.log("renderer-setting", it, null) }
        MutableStateFlow(decision.enabled)
    }
    val directRendering: StateFlow<Boolean> = directRenderingState

    val relayState = MutableStateFlow(prefs.getBoolean("playback.relayEnabled", false))
    val relay: StateFlow<Boolean> = relayState

    /** The engine choice per URL (the zap path's engineFlag): on, a clean HLS playlist plays in Media3. */
    val engineFlag = MutableStateFlow(prefs.getBoolean("playback.media3Hls", false))
    val engineResolver = EngineResolver()

    /**
     * Passes the current engineFlag value to the resolver for each URL, so turning the flag on or
     * off affects the next start.
     */
    private suspend fun engineFor(url: String) = engineResolver.resolve(url, ResolveOptions(engineFlag.value))

    val adaptiveRateState = MutableStateFlow(prefs.getBoolean("playback.adaptiveRateEnabled", true))
    val adaptiveRate: StateFlow<Boolean> = adaptiveRateState

    /**
     * When the key is absent this falls back to true. The stored branch also defaults to true, so
     * the state is true unless false was saved.
     */
    val controllerDecidesState = MutableStateFlow(
        (if (prefs.contains("playback.controllerDecides")) prefs.getBoolean("playback.controllerDecides", true) else null)
            ?: true,
    )
    val controllerDecides: StateFlow<Boolean> = controllerDecidesState

    /**
     * Computed once at construction from ladderMode(), so later preference or property changes do
     * not update this flow.
     */
    val fullLadderState = MutableStateFlow(ladderMode() == LadderMode.FULL)
    val fullLadder: StateFlow<Boolean> = fullLadderState

    val matchFrameRateState = MutableStateFlow(prefs.getBoolean("match_frame_rate", true))
    @JvmField val matchFrameRate: StateFlow<Boolean> = matchFrameRateState

    val pendingDialogState = MutableStateFlow<String?>(null)
    val pendingDialog: StateFlow<String?> = pendingDialogState

    /**
     * Any stored value outside TIMESHIFT_CHOICES falls back to 30. For example, a stored 45
     * becomes 30.
     */
    val timeshiftMinutesState = MutableStateFlow(
        prefs.getInt("timeshift_minutes", 30).takeIf { it in TIMESHIFT_CHOICES } ?: 30,
    )
    val timeshiftMinutes: StateFlow<Int> = timeshiftMinutesState

    val timeshiftOnDiskState = MutableStateFlow(prefs.getBoolean("timeshift_on_disk", false))
    val timeshiftOnDisk: StateFlow<Boolean> = timeshiftOnDiskState

    /**
     * Any stored hold outside LeadBuffer.HOLD_CHOICES falls back to 0.
     */
    val leadHoldState = MutableStateFlow(
        prefs.getInt("lead_hold_seconds", 0).takeIf { it in LeadBuffer.HOLD_CHOICES } ?: 0,
    )
    val leadHoldSeconds: StateFlow<Int> = leadHoldState

    /**
     * A missing or unknown stored key maps to StartQuality.DEFAULT.
     */
    val startQualityState: MutableStateFlow<StartQuality> = run {
        val storedQuality = prefs.getString("start_quality", null)
        MutableStateFlow(StartQuality.entries.firstOrNull { it.key == storedQuality } ?: StartQuality.DEFAULT)
    }
    val startQuality: StateFlow<StartQuality> = startQualityState

    /** The quality's burst state the JIT check reads (JitCheckCoroutine.kt); nothing in the tree moves it from QualityIdle. */
    val qualityState = MutableStateFlow<QualityBurstState>(QualityIdle)

    /**
     * Written by followStatus, endStatus, startPlayback's Media3 branch and playChannel's blocked
     * branch.
     */
    val playerStatusState = MutableStateFlow<PlayerStatus>(IdleStatus)
    @JvmField val playerStatus: StateFlow<PlayerStatus> = playerStatusState

    /** The player's state as PlayerEventHandler reads it (playerStatus), its last readings and render rate (shown frames / frame rate). */
    @JvmField val eventLog: StateFlow<PlayerStatus> = playerStatusState
    @JvmField var lastResolution: ResolutionSpec? = null
    @JvmField val renderRateFlow = MutableStateFlow<Double?>(null)
    @JvmField val renderRateState = MutableStateFlow<Double?>(null)

    /**
     * Both meters count dropped frames from videoStats. logUiToggle tells them when their panel
     * opens or closes, and they return a summary to log.
     */
    val controlsMeter = FrameDropMeter("Bedienung") { videoStats.droppedFrames() }

    val tachoMeter = FrameDropMeter("Tacho") { videoStats.droppedFrames() }

    val speedState = MutableStateFlow(1.0)

    /** The channel the ladder queues to play next (PlayerController.setPendingItem), and the one whose stream is open. */
    @JvmField var pendingItem: Channel? = null
    val _openStream = MutableStateFlow<Channel?>(null)
    val playbackSpeed: StateFlow<Double> = speedState

    val fullscreenState = MutableStateFlow(false)

    val blockedChannelState = MutableStateFlow<Channel?>(null)
    val blockedChannel: StateFlow<Channel?> = blockedChannelState

    /**
     * The lead buffer reports the channel it preloaded through this callback; playChannel and
     * setCurrentChannel read that value.
     */
    val leadBuffer = LeadBuffer(context, scope, journal, PlayerHooks(this)) { channel ->
        preloadedChannel = channel
    }

    /**
     * PlayerHooks gives the health tracker a route back to this instance; reconnect reaches this
     * instance again as health.hooks.manager.
     */
    val channelHealth = ChannelHealth(scope, PlayerHooks(this))

    @JvmField
    val recordings = RemuxSession(context, this, scope)

    val fileCache = FileCache(context, scope)

    /**
     * Each version the update checker reports is published through updateInfoState.
     */
    val updater = UpdateChecker(context, scope) { version ->
        updateInfoState.value = version
    }

    val pairing: PairingService by lazy { PairingService(context, this) }

    val recordingConflictState = MutableStateFlow<RecordingConflict?>(null)
    val recordingConflict: StateFlow<RecordingConflict?> = recordingConflictState

    init {
        // Reads the stored controller switch directly, because an absent key has to be told apart
        // from a stored true.
        val storedDecides =
            if (prefs.contains("playback.controllerDecides")) prefs.getBoolean("playback.controllerDecides", true) else null
        // Only "off", "observe" or "decide" are accepted, after trimming and lowercasing; any
        // other property value counts as absent.
        val debugController = systemProperty("debug.neverlag.controller")
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it == "off" || it == "observe" || it == "decide" }
        // A stored switch wins over the debug property. The property only applies when nothing is
        // stored, and if it matches no ControllerMode key it falls back to DEFAULT.
        val mode = when {
            storedDecides != null -> if (storedDecides) ControllerMode.DECIDE else ControllerMode.OBSERVE
            debugController != null -> {
                val key = debugController.trim().lowercase(Locale.ROOT)
                ControllerMode.entries.firstOrNull { it.key == key } ?: ControllerMode.DEFAULT
            }
            else -> ControllerMode.DEFAULT
        }
        // The property is always logged when present, including the case where a stored switch
        // overrides it, so the journal shows why it had no effect.
        if (debugController != null) {
            journal.log(
                "debug-flag",
                "debug.neverlag.controller=$debugController " +
                    if (storedDecides == null) {
                        "→ Controller $debugController"
                    } else {
                        "ohne Wirkung (Schalter gespeichert) → Controller ${mode.key}"
                    },
                null,
            )
        }
        journal.setLogLevel(mode)

        // Free space in the cache directory, in MiB, logged together with the memory tier.
        val freeCacheMiB = context.cacheDir.usableSpace / 1048576L
        val profile = memoryProfile
        val detail = String.format(
            Locale.ROOT,
            "frei %d MiB %s %d MiB (gesamt %d MiB%s) → %d s Vorrat",
            profile.availableBytes / 1048576L,
            if (profile.tier == MemoryTier.S) "<" else "≥",
            1024L,
            profile.totalBytes / 1048576L,
            if (profile.lowRamDevice) ", isLowRamDevice" else "",
            profile.tier.cacheSeconds,
        )
        // Example for the budget below: 2 GiB free gives 512 MiB, 100 MiB free gives 25 MiB raised
        // to 64, and 8 GiB free gives 2 GiB capped at 1024 MiB.
        val tier = memoryProfile.tier
        // Timeshift may use a quarter of the free cache space, between 64 MiB and 1 GiB
        val timeshiftBudget = (context.cacheDir.usableSpace / 4L).coerceIn(67108864L, 1073741824L) / 1048576L
        journal.log(
            "memory-tier",
            "Stufe ${profile.tier.label}: $detail — cache-secs=${tier.cacheSeconds}, max-bytes=${tier.maxBytes}" +
                ", Ring 16 MiB, back=${tier.backBytes / 1048576L} MiB (Timeshift) / ${tier.backBuffer}" +
                " (ohne), timeshift-budget=$timeshiftBudget MiB (Platte frei $freeCacheMiB MiB, ¼ bis 1 GiB)",
            null,
        )

        // Each collector saves its flow's value to the preferences. A StateFlow delivers its
        // current value first, so each key is written once at startup and again on every change
        // for as long as the scope runs.
        scope.launch {
            energySaverState.collect { prefs.edit().putBoolean("energy_saver", it).apply() }
        }
        scope.launch {
            relayState.collect { prefs.edit().putBoolean("playback.relayEnabled", it).apply() }
        }
        // An UNDISPATCHED start begins collecting on the calling thread right away, so the first
        // write happens during construction rather than on a later main-thread pass.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            adaptiveRateState.collect { prefs.edit().putBoolean("playback.adaptiveRateEnabled", it).apply() }
        }
        // Starts undispatched and then keeps running on the serial dispatcher after its first
        // suspension.
        scope.launch(serialDispatcher, CoroutineStart.UNDISPATCHED) {
            matchFrameRateState.collect { prefs.edit().putBoolean("match_frame_rate", it).apply() }
        }
        scope.launch {
            startQualityState.collect { prefs.edit().putString("start_quality", it.key).apply() }
        }
        // This also writes the decided renderer value back. After a discard, that stores the TV
        // default under renderer_embed.
        scope.launch(serialDispatcher) {
            directRenderingState.collect { prefs.edit().putBoolean("renderer_embed", it).apply() }
        }
        scope.launch {
            engineFlag.collect { prefs.edit().putBoolean("playback.media3Hls", it).apply() }
        }
        scope.launch {
            controllerDecidesState.collect { prefs.edit().putBoolean("playback.controllerDecides", it).apply() }
        }
    }

    val launchMode = LaunchMode.COLD

    /**
     * Lazy, and syncJob below returns the same instance under another name.
     */
    val epgImporter: ForecastCall by lazy { ForecastCall(this, scope) }
    val syncJob: ForecastCall get() = epgImporter

    /**
     * Starts at EPOCH, so the first call to saveWatchPosition always passes the 10-second check.
     */
    var lastPositionSave: Instant = Instant.EPOCH

    val updateInfoState = MutableStateFlow<String?>(null)
    val updateInfo: StateFlow<String?> = updateInfoState

    /**
     * Insertion-ordered keys of writes still in progress; quit keeps the process alive while any
     * remain.
     */
    val pendingWrites = LinkedHashSet<String>()

    // Kept for MainActivity: the newest activity's id, its frame monitor, the teardown job of
    // the last finished one, and the picture-in-picture and display-mode state it reports.
    @JvmField
    var activityCounter = 0

    @JvmField
    val startedActivities = ArrayList<Int>()

    @JvmField
    var shutdownJob: Job? = null

    @JvmField
    var frameMonitor: FrameMetricsMonitor? = null

    @JvmField
    val pictureInPicture = MutableStateFlow(false)

    @JvmField
    val displayModeOffer = MutableStateFlow<DisplayModeOffer?>(null)

    /**
     * Volatile so a write from setForeground is seen by other threads.
     */
    @Volatile @JvmField
    var foreground = false

    fun setForeground(value: Boolean) {
        foreground = value
    }

    companion object {
        /**
         * The only timeshift lengths in minutes that the stored-value check and
         * setTimeshiftMinutes accept.
         */
        @JvmField
        val TIMESHIFT_CHOICES: List<Int> = listOf(30, 60, 120)

        /**
         * recordHealthEvent drops any event whose kind is not in this set.
         */
        @JvmField
        val HEALTH_EVENT_KINDS: Set<String> = setOf(
            "reconnect", "reconnect-budget", "early-reconnect",
            "relay-disconnect", "relay-fallback", "relay-reconnect", "relay-failed", "refresh-reconnect",
            "refresh-failed", "provider-probe", "slot-contention", "slot-lingering", "rate-finding", "rate-monitor",
            "refresh-rate", "rate-governor-took-over", "rate-governor-yielded", "rate-governor-state",
            "catchup-limit-reached", "rate-below-floor", "catchup-hold", "underrun-start", "zombie-detected",
            "avsync-break-detected", "pts-break", "quality-descend", "emergency-descend", "endpoint-fallback",
            "endpoint-return", "endpoint-dead", "profile-cleared", "lead-start", "vorrat-wait",
        )

        /**
         * Scores how far a channel's quality is from a target rank: 0 when equal, 1000 minus its
         * rank when lower, 2000 plus its rank when higher. Sorted ascending, this puts every lower
         * tier before every higher one, and the nearest lower tier first.
         */
        @JvmStatic
        fun qualityDistance(targetRank: Int, channel: Channel): Pair<Int, String> {
            // An unknown or missing label ranks 1, between LOW (0) and SD (2).
            val rank = when (Quality.fromLabel(channel.qualityLabel)) {
                null -> 1
                Quality.UHD -> 5
                Quality.FHD -> 4
                Quality.HD -> 3
                Quality.SD -> 2
                Quality.LOW -> 0
            }
            if (rank == targetRank) {
                return Pair(0, "gleiche Stufe")
            }
            // Example with target HD (rank 3): SD gives 998, an unknown label gives 999, LOW gives
            // 1000, FHD gives 2004 and UHD gives 2005.
            if (rank < targetRank) {
                return Pair(1000 - rank, "tiefere Stufe")
            }
            return Pair(rank + 2000, "höhere Stufe")
        }

        /**
         * Returns the count only when there are more than 15 frames and either no positive
         * expected value exists or the count is below 95% of it. Otherwise it returns null.
         */
        @JvmStatic
        fun usableFrameCount(stats: FrameStats?): Int? {
            if (stats != null) {
                val count = stats.count
                if (count > 15) {
                    val expected = stats.expected ?: return count
                    if (expected <= 0) {
                        return count
                    }
                    // Example: 18 of 20 expected is a ratio of 0.9, so 18 is returned; 20 of 20 is
                    // 1.0, so the result is null; 10 frames gives null whatever is expected.
                    if (!(count.toDouble() / expected >= 0.95)) {
                        return count
                    }
                }
            }
            return null
        }

        /**
         * Example: provider "p1", series "7", episode "42" gives "p1/series/7/42"; this is the
         * watch-store key playEpisode uses.
         */
        @JvmStatic
        fun episodeKey(series: Series, episode: Episode): String =
            "${series.providerId}/series/${series.id}/${episode.id}"

        /**
         * Example: provider "p1", film "5" gives "p1/vod/5", matching the key playMovie saves
         * positions under.
         */
        @JvmStatic
        fun movieKey(movie: Movie): String = "${movie.providerId}/vod/${movie.id}"

        /** The saved position (seconds) of a film's watch record, null without one. */
        @JvmStatic
        fun progressOf(record: WatchRecord?): Int? = record?.positionSeconds

        /**
         * mergeFamilies assigns "user:" keys. Channels whose family key starts with "solo:" count
         * as manual here too.
         */
        @JvmStatic
        fun isManualFamily(channel: Channel): Boolean =
            channel.familyKey().startsWith("user:") || channel.familyKey().startsWith("solo:")
    }

    /**
     * Runs one removal step and records its name in failures if it throws, so the remaining steps
     * still run.
     */
    private suspend fun runRemovalStep(
        failures: MutableList<String>,
        providerId: String,
        step: String,
        action: suspend () -> Unit,
    ) {
        val error = runCatching { action() }.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown rather than recorded, so cancelling removeProvider stops it
            // instead of continuing to the later steps.
            if (error is CancellationException) {
                throw error
            }
            failures.add(step)
            journal.log("provider-remove-step-failed", "$step ($providerId): ${error.message}", null)
        }
    }

    /**
     * Both loaders run the EPG store query on the IO dispatcher, so they can be called from the
     * main thread.
     */
    suspend fun loadProgrammes(channelId: Long?, dayOffset: Int = 0) =
        withContext(Dispatchers.IO) { epgStore.programmes(channelId, dayOffset) }

    suspend fun loadArchive(channelId: Long?, dayOffset: Int = 0) =
        withContext(Dispatchers.IO) { epgStore.archive(channelId, dayOffset) }

    /**
     * Falls back to the id itself when the provider has no known name.
     */
    fun providerName(providerId: String): String = providerNames[providerId] ?: providerId

    /**
     * Example: an event of an accepted kind arriving when the list holds 300 events from the last
     * hour drops the oldest one; an event from two hours ago is filtered out as soon as the next
     * event arrives.
     */
    fun recordHealthEvent(event: HealthEvent) {
        if (event.kind in HEALTH_EVENT_KINDS) {
            val cutoff = Instant.now().minusSeconds(3600L)
            // update retries the lambda if another thread changed the list in the meantime, so
            // concurrent events are not lost.
            healthEvents.update { events ->
                val recent = (events + event).filter { it.time >= cutoff }
                if (recent.size > 300) recent.takeLast(300) else recent
            }
        }
    }

    suspend fun refreshEpgManually() {
        epgImporter.runImport("manuell", null)
    }

    suspend fun refreshCatalog() {
        withContext(Dispatchers.IO) { catalogImporter.refreshAll() }
    }

    /**
     * Reapplies the stored family overrides to every channel in the list and publishes the result,
     * then logs family statistics.
     */
    suspend fun rebuildFamilies() {
        val overridesByProvider = HashMap<String, Map<ChannelCell, String>>()
        var overrideCount = 0
        val updated = channelsState.value.map { channel ->
            var result = channel
            val providerId = channel.providerId
            if (providerId != null) {
                // Overrides are read once per provider and cached in the map, so overrideCount
                // adds each provider's override count only once.
                val overrides = overridesByProvider.getOrPut(providerId) {
                    val loaded = familyStore.database.read { it.familyOverrides(providerId) }
                    overrideCount += loaded.size
                    loaded
                }
                val override = overrides[channel.cell()]
                // A channel is copied only when its override changed, so unchanged channels keep
                // the same instance.
                if (override != channel.familyOverride) {
                    result = channel.copy(familyOverride = override)
                }
            }
            result
        }
        // The new list is published on the main thread, even when this runs from an IO coroutine
        // such as resetFamily's.
        withContext(Dispatchers.Main) {
            channelsState.value = updated
        }
        logFamilyStats(overrideCount, updated)
    }

    /**
     * The relay debug property, when set, overrides the user setting; the result is logged only
     * when the property's value changes between calls.
     */
    fun isRelayEnabled(): Boolean {
        val flag = systemPropertyFlag("debug.neverlag.relay")
        if (flag != lastRelayFlag) {
            lastRelayFlag = flag
            val state = if (flag != null) (if (flag) "1" else "0") else "(kein Eintrag)"
            val effect = when (flag) {
                true -> "an"
                false -> "aus"
                null -> "nach Einstellung"
            }
            journal.log("debug-flag", "debug.neverlag.relay=$state → Empfänger $effect", null)
        }
        return flag ?: relayState.value
    }

    /**
     * Whether reloading the channel applies the rate regulator switch (SettingChangeTask case 7): the
     * regulator is the relay session's (`SessionConfig.adaptiveRateEnabled`), so only while the relay is on.
     */
    fun canReload(): Boolean = isRelayEnabled()

    /**
     * The fields are cleared before the suspending release, so a second caller that arrives
     * meanwhile finds no lease and returns early. Without a lease, nothing is released or logged.
     */
    suspend fun releasePlaybackSlot() {
        val lease = playbackLease ?: return
        val providerId = leaseProviderId
        playbackLease = null
        leaseProviderId = null
        if (providerId != null) {
            arbiters[providerId]?.release(lease)
        }
        journal.log("arbiter-release", "Wiedergabe-Slot freigegeben (Provider $providerId)", null)
    }

    /**
     * The provider load is the first commit's ProviderSyncer: the active providers with their Xtream
     * clients and connection arbiters, their channels (XC labels when there are several, "Alle" and
     * "Ohne Gruppe" among the groups, family overrides), favourites and tags; the demo channels when
     * no provider is active.
     */
    suspend fun loadProviders() {
        withContext(Dispatchers.IO) {
            ProviderSyncer(this@PlaybackManager).sync()
        }
    }

    /**
     * Brings the arbiters in line with each provider row's max_connections value and then bumps
     * the reload counter, whether or not anything changed.
     */
    suspend fun syncArbiters() {
        val rows = withContext(Dispatchers.IO) { providerStore.providerRows() }
        for (row in rows) {
            val id = row["id"]!! as String
            // A missing or non-Long max_connections is read as 1.
            val maxConnections = ((row["max_connections"] as? Long) ?: 1L).toInt()
            val arbiter = arbiters[id]
            // Providers without an arbiter are skipped here, and so are arbiters whose limit has
            // not changed.
            if (arbiter == null || arbiter.maxConnections == maxConnections) {
                continue
            }
            // Only replace an arbiter that has no open connections
            if (arbiter.activeCount() == 0) {
                arbiters = arbiters + (id to ConnectionArbiter(maxConnections))
            }
        }
        reloadCounterState.value = reloadCounterState.value + 1
    }

    /**
     * Both reads run on the calling thread, one after the other.
     */
    fun reloadGroups() {
        val store = groupStore
        customGroupsState.value = store.database.read { it.groupNames() }
        groupMembersState.value = store.database.read { it.groupMembers() }
    }

    /**
     * Runs the removal steps in a fixed order, and each step runs even if an earlier one failed.
     * It returns the names of the failed steps; an empty list means full success. The reload comes
     * last so the loaded state no longer includes the provider.
     */
    suspend fun removeProvider(providerId: String): List<String> {
        val failures = ArrayList<String>()
        journal.log("provider-remove", "Anbieter entfernen: $providerId", null)
        // The lease is released only when it belongs to the provider being removed.
        runRemovalStep(failures, providerId, "playback") {
            if (leaseProviderId == providerId) {
                releasePlaybackSlot()
            }
        }
        runRemovalStep(failures, providerId, "catalog-refresh") {
            // ProviderRemoveLambda case 0: the running refresh ends, its pending one, state and schedule go.
            removeProvider(providerId, 0)
        }
        runRemovalStep(failures, providerId, "epg-import") {
            epgImporter.cancel(providerId)
        }
        runRemovalStep(failures, providerId, "database") {
            removeProviderRows(providerId)
        }
        runRemovalStep(failures, providerId, "credentials") {
            providerStore.deleteCredentials(providerId)
        }
        runRemovalStep(failures, providerId, "reload") {
            loadProviders()
        }
        val summary = if (failures.isEmpty()) {
            "Anbieter entfernt: $providerId"
        } else {
            "Anbieter entfernt mit Fehlern (${failures.joinToString()}): $providerId"
        }
        journal.log("provider-removed", summary, null)
        return failures
    }

    /**
     * The group name is trimmed. A blank name writes nothing, but the groups are still reloaded.
     */
    fun addToGroup(channelKey: String?, groupName: String) {
        val store = groupStore
        val name = groupName.trim()
        if (name.isNotEmpty()) {
            store.database.write { it.addGroupMember(name, channelKey) }
        }
        reloadGroups()
    }

    /**
     * The embed debug property, when set, decides the output before the direct-rendering setting
     * is consulted.
     */
    fun videoOutput(): VideoOutputMode {
        val flag = systemPropertyFlag("debug.neverlag.embed")
        if (flag != lastEmbedFlag) {
            lastEmbedFlag = flag
            if (flag != null) {
                journal.log(
                    "debug-flag",
                    "debug.neverlag.embed=${if (flag) "1" else "0"} → Bildweg " +
                        "${if (flag) "mediacodec_embed" else "gpu"} (vor der Einstellung)",
                    null,
                )
            }
        }
        // Example: no property and directRendering on gives EMBED; property "0" gives GPU even
        // with the setting on.
        if (flag ?: directRenderingState.value) {
            return VideoOutputMode.EMBED
        }
        return VideoOutputMode.GPU
    }

    /**
     * Clears the manual overrides for every cell in the channel's current family. The write and
     * the rebuild run on IO, so this returns at once.
     */
    fun resetFamily(channel: Channel) {
        val providerId = channel.providerId ?: return
        val cells = familyMembers(channel).map { it.cell() }.toSet()
        journal.log(
            "channel-family",
            "Manuelle Zuordnung aufgehoben: „${channel.name}“ (${cells.size} Zellen)",
            null,
        )
        scope.launch(Dispatchers.IO) {
            familyStore.database.write { it.clearFamilyOverrides(providerId, cells) }
            rebuildFamilies()
        }
    }

    /**
     * The pending conflict is cleared whatever the answer. Only when switching is chosen does the
     * recording stop and the switch go ahead.
     */
    fun resolveRecordingConflict(switchChannel: Boolean) {
        val conflict = recordingConflictState.value ?: return
        recordingConflictState.value = null
        if (switchChannel) {
            scope.launch {
                recordings.stopStreamRecording("Kanalwechsel")
                confirmChannelSwitch(this, conflict.channel)
            }
        }
    }

    /**
     * Marks the current channel as a manual reconnect and lifts its provider's account block if
     * there is one. It then resets the health state and plays the channel again.
     */
    fun reconnect() {
        val health = channelHealth
        val manager = health.hooks.manager
        val channel = manager.currentChannel ?: return
        health.markManual(channel, "«Neu verbinden» (manuell)")
        val providerId = channel.providerId
        if (providerId != null) {
            val blocks = health.accountBlocks
            if (blocks.value.containsKey(providerId)) {
                // The block is removed from the flow at once; clearing the stored block runs
                // separately in the health tracker's scope.
                blocks.update { it - providerId }
                health.scope.launch { health.clearAccountBlock(providerId) }
            }
        }
        health.reset()
        // currentChannel is read again here and played with manual=false.
        manager.currentChannel?.let { manager.playChannel(it, false) }
    }

    /**
     * Comparing ids means null to null counts as the same channel. Only a real change drops the
     * preloaded channel and cancels the lead buffer.
     */
    fun setCurrentChannel(channel: Channel?) {
        val sameChannel = currentChannel?.id == channel?.id
        currentChannel = channel
        if (!sameChannel && preloadedChannel != null) {
            preloadedChannel = null
            leadBuffer.cancel("Kanalwechsel")
        }
    }

    /**
     * Only a change from offline to online replays the current channel; repeated online reports do
     * nothing.
     */
    fun setOnline(online: Boolean) {
        val wasOnline = onlineState.value
        onlineState.value = online
        if (online && !wasOnline) {
            scope.launch {
                currentChannel?.let { playChannel(it, false) }
            }
        }
    }

    /**
     * A value outside LeadBuffer.HOLD_CHOICES throws IllegalArgumentException before anything is
     * stored.
     */
    fun setLeadHoldSeconds(seconds: Int) {
        require(seconds in LeadBuffer.HOLD_CHOICES) { "Ungültige Vorrat-Wahl: $seconds" }
        leadHoldState.value = seconds
        prefs.edit().putInt("lead_hold_seconds", seconds).apply()
    }

    fun setTimeshiftMinutes(minutes: Int) {
        // A value outside TIMESHIFT_CHOICES throws before the state or the preferences change.
        require(minutes in TIMESHIFT_CHOICES) { "Ungültige Timeshift-Wahl: $minutes" }
        timeshiftMinutesState.value = minutes
        prefs.edit().putInt("timeshift_minutes", minutes).apply()
    }

    fun setTimeshiftOnDisk(onDisk: Boolean) {
        // Setting the current value again returns early, so no duplicate journal line or
        // preference write happens.
        if (timeshiftOnDiskState.value == onDisk) {
            return
        }
        timeshiftOnDiskState.value = onDisk
        prefs.edit().putBoolean("timeshift_on_disk", onDisk).apply()
        journal.log("settings", "timeshift-on-disk=".plus(if (onDisk) "an" else "aus"), null)
    }

    /**
     * The flag is set at once; the player is told in a coroutine on the main scope.
     */
    fun setSuspended(value: Boolean) {
        suspended = value
        scope.launch { mpv.setSuspended(value) }
    }

    /**
     * Returns true without taking a lease when there is no provider or no arbiter for it. If this
     * provider's lease is already held, that lease is reused.
     */
    suspend fun acquirePlaybackSlot(providerId: String?): Boolean {
        if (providerId == null) {
            return true
        }
        val arbiter = arbiters[providerId] ?: return true
        if (playbackLease != null && leaseProviderId == providerId) {
            return true
        }
        // A lease held for another provider is given back before asking this provider's arbiter.
        releasePlaybackSlot()
        var result = arbiter.acquire(SlotPurpose.PLAYBACK)
        // A running catalog import gives way to playback
        if (result is SlotDenied && SlotPurpose.CATALOG_IMPORT in result.holders) {
            // The provider's catalog import job is cancelled and joined, so its connection is gone
            // before the single retry. A denial caused by other holders is not retried.
            catalogImporter.jobs[providerId]?.let { job ->
                job.cancel()
                job.join()
            }
            result = arbiter.acquire(SlotPurpose.PLAYBACK)
        }
        val journal = journal
        return when (result) {
            is SlotGranted -> {
                playbackLease = result.lease
                leaseProviderId = providerId
                journal.log("arbiter-grant", "Wiedergabe-Slot vergeben (Provider $providerId)", null)
                true
            }
            is SlotDenied -> {
                // One string resource is shown when a recording holds the slot and another
                // otherwise, in the app's current language.
                val text = AppLocale.localizedContext(context, AppLocale.currentLanguage())
                    .getString(if (SlotPurpose.RECORDING in result.holders) 2131689627 else 2131689626)
                messageState.value = text
                journal.log("arbiter-deny", "Wiedergabe abgelehnt (Provider $providerId)", null)
                false
            }
        }
    }

    /**
     * Does nothing for channels without a provider or without other family members. Otherwise the
     * channel's cell is detached on IO and the families are rebuilt.
     */
    fun detachFromFamily(channel: Channel) {
        val providerId = channel.providerId
        if (providerId == null || !hasFamilyMembers(channel)) {
            return
        }
        val cell = channel.cell()
        journal.log(
            "channel-family",
            "Manuell getrennt: „${channel.name}“ (${cell.key}) aus ${channel.familyKey()}",
            null,
        )
        scope.launch(Dispatchers.IO) {
            familyStore.database.write { it.detachCell(providerId, cell) }
            rebuildFamilies()
        }
    }

    /**
     * True as soon as any arbiter reports an open connection.
     */
    suspend fun hasActiveConnections(): Boolean {
        for (arbiter in arbiters.values) {
            if (arbiter.activeCount() > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Switches the engine if needed, then starts the source on it. Failures are logged, not
     * thrown, so callers in playChannel and the VOD starters go on.
     */
    suspend fun startPlayback(engine: PlayerBackend, source: PlaybackSource) {
        suspended = false
        // Set for films and episodes and null for live channels, as the VodTarget cast decides.
        nowPlayingVod.value = (source.target as? VodTarget)?.nowPlaying
        // Switching engines releases or stops the other one first, so only one player is active.
        if (engineState.value != engine) {
            when (engine) {
                PlayerBackend.MPV -> runCatching { media3.release() }
                PlayerBackend.MEDIA3 -> runCatching { mpv.stop() }
            }
            engineState.value = engine
            journal.log("engine-selected", if (engine == PlayerBackend.MEDIA3) "Media3 (sauberes HLS)" else "mpv", null)
        }
        val error = runCatching {
            when (engine) {
                PlayerBackend.MPV -> {
                    // The lead hold applies only to live sources, and a negative value is clamped
                    // to 0.
                    val holdSeconds = if (source.target is LiveTarget) leadHoldState.value else 0
                    mpv.leadHoldSeconds = if (holdSeconds < 0) 0 else holdSeconds
                    val output = videoOutput()
                    // When the output mode changes, the surface state is reset, so the new output
                    // waits for a fresh surface.
                    if (output != mpv.videoOutput) {
                        mpv.surfaceRetries = 0
                        mpv.surfaceReady = false
                    }
                    mpv.videoOutput = output
                    mpv.pausedState.value = PlaybackSettings(output, null)
                    // Ending the previous status first stops its poller and saves a film's
                    // position before the new source replaces it.
                    endStatus()
                    // The adaptive-rate debug property, when set, overrides the stored setting for
                    // this start.
                    mpv.play(source, timeshiftFor(engine, source.url), isRelayEnabled(), systemPropertyFlag("debug.neverlag.adaptiverate") ?: adaptiveRateState.value)
                    qualityLadder.startReserveWait(mpv.leadHoldSeconds)
                    followStatus(source)
                    // followStatus is started before this wait, so status polling runs while the
                    // first frame is awaited.
                    mpv.awaitFirstFrame()
                }
                PlayerBackend.MEDIA3 -> {
                    media3.play(source, mpv.surface)
                    playerStatusState.value = PlayingStatus(PositionSnapshot(media3.position, media3.duration))
                }
            }
        }.exceptionOrNull()
        if (error != null) {
            journal.log("error", "Wiedergabestart fehlgeschlagen: ${error.message}", null)
        }
    }

    /**
     * Meant to run each time the app starts. Each step checks for existing work first: the
     * observer flag, WorkManager's KEEP policy, the ticker guard and the now/next job guard.
     */
    suspend fun start() {
        if (!lifecycleObserved) {
            lifecycleObserved = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        // Every return to the foreground bumps the generation that quit checks.
                        foregroundGeneration++
                    }
                },
            )
        }
        val updater = updater
        // A version left pending is installed in the updater's own scope, so start does not wait
        // for it.
        if (UpdateChecker.pendingVersion().isNotBlank()) {
            updater.scope.launch { updater.installPending() }
        }
        loadProviders()
        startTicker()
        val recordings = recordings
        recordings.recorderState = RecordingServiceSwitch(this, 0) as ValueListener<Int>
        if (recordings.deferredJob == null) {
            recordings.deferredJob = recordings.scope.launch { recordings.watchSchedule() }
        }

        // With KEEP, an existing schedule under the same name stays as it is, so repeated starts
        // do not restart the 12-hour and 6-hour periods. Both jobs need a connected network.
        val epgRequest = PeriodicWorkRequestBuilder<EPGRefreshWorker>(12, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("epg-refresh", ExistingPeriodicWorkPolicy.KEEP, epgRequest)
        val catalogRequest = PeriodicWorkRequestBuilder<CatalogRefreshWorker>(6, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("catalog-refresh", ExistingPeriodicWorkPolicy.KEEP, catalogRequest)

        // Resuming interrupted imports and pruning orphans are launched separately in the
        // importer's scope, so neither one waits for the other.
        val importer = catalogImporter
        importer.scope.launch { importer.resumeInterrupted() }
        val cleanupImporter = catalogImporter
        cleanupImporter.scope.launch { cleanupImporter.pruneOrphans() }
        val cache = fileCache
        cache.worker.post { cache.trim() }
        scope.launch { syncArbiters() }
        epgImporter.scheduleIfDue()
        // A new now/next ticker starts only if none is running.
        if (nowNextJob?.isActive != true) {
            nowNextJob = scope.launch { NowNextTicker(this@PlaybackManager).run(this) }
        }
    }

    fun startTicker() {
        val job = tickerJob
        if (job != null && job.isActive) {
            return
        }
        tickerJob = scope.launch { catalogImporter.runScheduled() }
    }

    /**
     * True when the channel's family contains a member in a different cell; channels without a
     * provider never count.
     */
    fun hasFamilyMembers(channel: Channel): Boolean {
        if (channel.providerId != null) {
            val cell = channel.cell()
            return familyMembers(channel).any { it.cell() != cell }
        }
        return false
    }

    /**
     * For a family with two or more variants, picks one by the start-quality preset; a single
     * channel is returned unchanged.
     */
    fun preferredVariant(channel: Channel): Channel {
        val variants = channelsState.value.filter { it.familyId() == channel.familyId() }
        if (variants.size >= 2) {
            val preset = startQualityState.value
            // Variants are sorted by their label strings, not by rank, with the original order
            // breaking ties.
            val sorted = variants.sortedWith(
                compareBy<Channel> { it.qualityLabel }.thenBy { variants.indexOf(it) },
            )
            val target = preset.quality
            return if (target != null) {
                val targetRank = when (target) {
                    Quality.UHD -> 5
                    Quality.FHD -> 4
                    Quality.HD -> 3
                    Quality.SD -> 2
                    Quality.LOW -> 0
                }
                // Example with preset HD: sorted labels "FHD", "HD", "SD" give HD, the first one
                // ranked 3 or lower. If every variant is above HD, the last sorted variant is
                // used.
                sorted.firstOrNull { candidate ->
                    val rank = when (Quality.fromLabel(candidate.qualityLabel)) {
                        null -> 1
                        Quality.UHD -> 5
                        Quality.FHD -> 4
                        Quality.HD -> 3
                        Quality.SD -> 2
                        Quality.LOW -> 0
                    }
                    rank <= targetRank
                } ?: sorted.last()
            } else {
                // A preset without a quality takes the first variant in label order.
                sorted.first()
            }
        }
        return channel
    }

    /**
     * Stops the stream recording, resets the throttle, stops both engines and releases the slot,
     * in that order. Engine failures are ignored, so the slot is still released.
     */
    suspend fun yieldToRecording(providerId: String) {
        recordings.stopStreamRecording("Wiedergabe für Aufnahme beendet")
        throttle.setMode(ThrottleMode.NORMAL)
        runCatching { mpv.stop() }
        runCatching { media3.release() }
        releasePlaybackSlot()
        val text = AppLocale.localizedContext(context, AppLocale.currentLanguage()).getString(2131689628, providerId)
        messageState.value = text
        journal.log("arbiter-release", "Wiedergabe verdrängt für Aufnahme: $providerId", null)
    }

    /**
     * The result includes the channel itself.
     */
    fun familyMembers(channel: Channel): List<Channel> =
        channelsState.value.filter { it.familyId() == channel.familyId() }

    /**
     * Writes the "providerId/channelKey" history entry on IO; channels without a provider are not
     * recorded.
     */
    fun rememberChannel(channel: Channel) {
        val providerId = channel.providerId ?: return
        val key = "$providerId/${channel.channelKey}"
        scope.launch(Dispatchers.IO) {
            historyStore.database.write { it.touchChannel(key, providerId, channel.name) }
        }
    }

    /**
     * Suggests up to limit channels from the same provider's other families, ranked by how much
     * their names overlap with this channel's name.
     */
    fun familyCandidates(channel: Channel, query: String, limit: Int): List<Channel> {
        val all = channelsState.value
        val providerId = channel.providerId ?: return emptyList()
        val ownFamily = channel.familyKey()
        var ownName = channel.normalizedName()
        // Everything up to and including the first '|' is dropped before the name is split into
        // tokens.
        val ownBar = ownName.indexOf('|')
        if (ownBar >= 0) {
            ownName = ownName.substring(ownBar + 1)
        }
        val ownTokens = nameTokens(ownName)
        val needle = query.trim().lowercase(Locale.ROOT)
        val best = HashMap<String, Pair<Channel, Double>>()
        for (other in all) {
            if (other.providerId != providerId) {
                continue
            }
            val family = other.familyKey()
            if (family == ownFamily) {
                continue
            }
            // A blank query matches every channel; otherwise the lowercased name has to contain
            // it.
            if (needle.length > 0 && !other.name.lowercase(Locale.ROOT).contains(needle)) {
                continue
            }
            var otherName = other.normalizedName()
            val bar = otherName.indexOf('|')
            if (bar >= 0) {
                otherName = otherName.substring(bar + 1)
            }
            val otherTokens = nameTokens(otherName)
            // Dice coefficient of the name tokens
            val score = if (ownTokens.isNotEmpty() && otherTokens.isNotEmpty()) {
                (ownTokens intersect otherTokens).size * 2.0 / (otherTokens.size + ownTokens.size)
            } else {
                0.0
            }
            // Example score: tokens {a,b,c} and {b,c,d} share two, so 2*2/6 ≈ 0.67. Each family
            // keeps its best-scoring channel; on a tie the earlier channel stays.
            val previous = best[family]
            if (previous != null && previous.second >= score) {
                continue
            }
            best[family] = Pair(other, score)
        }
        // Highest scores come first, and then the list is cut to limit entries.
        return best.values
            .sortedWith(compareByDescending { it.second })
            .take(limit)
            .map { it.first }
    }

    /** Reloads the tags and the channel list's filters after a tag write. */
    fun refresh() {
        reloadGroups()
        loadChannelFilters()
    }

    /** Puts the channel into the tag [tagId], or takes it out when it is in it already; then reloads. */
    fun storeFlag(tagId: String, channelKey: String?) {
        // A null key writes nothing, but the tags and filters are still reloaded.
        if (channelKey != null) {
            database.write { it.toggleTagMember(tagId, channelKey) }
        }
        refresh()
    }

    fun removeFromGroup(channelKey: String?, groupName: String) {
        val store = groupStore
        store.database.write { it.removeGroupMember(channelKey, groupName) }
        reloadGroups()
    }

    /**
     * Exits the process only when no writes are pending, the app has not come back since the given
     * generation, and no recording runs. Otherwise it logs why the process stays and flushes the
     * journal.
     */
    suspend fun quit(generation: Int) {
        val pending = pendingWrites
        val journal = journal
        val returned = pending.size > 0 || foregroundGeneration > generation
        val recordingsRunning = activeRecordings
        val plan: QuitPlan = when {
            returned -> StayPlan(
                "App ist wieder im Vordergrund — frischer Kern beim nächsten Laden, Prozess bleibt",
            )
            recordingsRunning > 0 -> StayPlan(
                "$recordingsRunning Aufnahme(n) laufen — Prozess bleibt für den Aufnahme-Dienst",
            )
            else -> ExitPlan
        }
        when (plan) {
            is StayPlan -> {
                journal.log("app-quit", plan.message, null)
                withContext(Dispatchers.IO) { journal.flush() }
                return
            }
            ExitPlan -> {
                journal.log("app-quit", "Prozess beendet — der nächste Start ist ein Kaltstart", null)
                withContext(Dispatchers.IO) { journal.flush() }
            }
        }
        // Checked again after the flush, because the IO suspension gives the app time to return or
        // start a write. In that case the process stays.
        if (pending.size <= 0 && foregroundGeneration <= generation) {
            exitProcess(0)
        }
        journal.log("app-quit", "App kam während des Schreibens zurück — Prozess bleibt", null)
        withContext(Dispatchers.IO) { journal.flush() }
    }

    /**
     * Example with 3 archive days: the programme must have ended by now and started within the
     * last 259200 seconds. With catch-up off, or 0 archive days, it is never available.
     */
    fun isCatchupAvailable(programme: Programme, channel: Channel, now: Instant): Boolean {
        if (catchupState.value) {
            val start = programme.start
            val end = programme.end
            val days = channel.archiveDays
            if (days > 0 && end <= now && start >= now.minusSeconds(days * 86400L)) {
                return true
            }
        }
        return false
    }

    /**
     * Counts families of more than one channel among provider channels. For example, a family of
     * three channels bundles 2 rows. The per-provider breakdown is added only when several
     * providers are loaded.
     */
    fun logFamilyStats(manualCount: Int, channels: List<Channel>) {
        val assigned = channels.filter { it.providerId != null }
        val families = assigned.groupBy { it.familyId() }.values.filter { it.size > 1 }
        val bundledRows = families.sumOf { it.size - 1 }
        val crossKeyFamilies = families.count { group -> group.map { it.channelKey }.toSet().size > 1 }
        // Families whose first channel has no provider are counted under the empty key, which no
        // provider id looks up.
        val perProvider = families.groupingBy { it.first().providerId ?: "" }.eachCount()
        // Counts normalized names that appear for more than one provider.
        val multiListFamilies = assigned.groupBy { it.normalizedName() }.values.count { group ->
            group.mapTo(LinkedHashSet()) { it.providerId }.size > 1
        }
        val suffix = if (providerIds.size > 1) {
            "; je Anbieter: " +
                providerIds.joinToString(", ") { id -> "${providerName(id)} ${perProvider[id] ?: 0}" } +
                "; " + multiListFamilies + " Familien in mehreren Listen (S85)"
        } else {
            "; eine Liste — kein Ausweichen auf eine andere (S85)"
        }
        val summary = "${families.size} Familien bündeln $bundledRows Zeilen, davon $crossKeyFamilies" +
            " über mehrere channel_keys; $manualCount manuelle Zuordnungen$suffix"
        journal.log("channel-families", summary, crossKeyFamilies.toDouble())
    }

    /**
     * A stored mode wins, then the ladder debug property ("sanft" or "voll" only), then DEFAULT.
     * An unreadable stored key falls through to the property.
     */
    fun ladderMode(): LadderMode {
        val stored = prefs.getString("playback.ladderModeStored", null)
        val debugMode = systemProperty("debug.neverlag.laddermode")
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it == "sanft" || it == "voll" }
        if (stored != null) {
            LadderMode.fromKey(stored)?.let { return it }
        }
        if (debugMode != null) {
            LadderMode.fromKey(debugMode)?.let { return it }
        }
        return LadderMode.DEFAULT
    }

    /**
     * Clears the error in the store on IO, drops it from the flow and bumps the reload counter.
     */
    suspend fun clearProviderError(providerId: String) {
        withContext(Dispatchers.IO) { providerStore.clearError(providerId) }
        providerErrorsState.value = providerErrorsState.value - providerId
        reloadCounterState.value = reloadCounterState.value + 1
    }

    /**
     * Merges two different channels of the same provider: the cells of both families go under one
     * key, written on IO, and then the families are rebuilt.
     */
    fun mergeFamilies(first: Channel, second: Channel) {
        val providerId = first.providerId
        if (providerId != null && providerId == second.providerId && first != second) {
            val members = (familyMembers(first) + familyMembers(second)).distinct()
            val cells = members.map { it.cell() }.toSet()
            val familyKey = first.familyKey()
            // The first channel's "user:" key is kept when it has one; otherwise a new one is made
            // from its normalized name.
            val target = if (!familyKey.startsWith("user:")) "user:" + first.normalizedName() else familyKey
            journal.log(
                "channel-family",
                "Manuell zusammengeführt: „${first.name}“ + „${second.name}“ → ${cells.size} Zellen, ${members.size} Zeilen",
                members.size.toDouble(),
            )
            scope.launch(Dispatchers.IO) {
                familyStore.database.write { it.assignFamily(providerId, cells, target) }
                rebuildFamilies()
            }
        }
    }

    /**
     * Logs the panel state as 1.0 or 0.0. Two panels also report to their frame-drop meter, which
     * may return a summary to log.
     */
    fun logUiToggle(kind: String, name: String, open: Boolean) {
        val journal = journal
        journal.log(kind, "$name ${if (open) "geöffnet" else "geschlossen"}", if (open) 1.0 else 0.0)
        if (kind == "ui-sheet" && name == "quality") {
            tachoMeter.onVisibilityChanged(open)?.let { summary ->
                journal.log("tacho-drops", summary.describe(), summary.value)
            }
        }
        if (kind == "ui-overlay" && name == "controls") {
            controlsMeter.onVisibilityChanged(open)?.let { summary ->
                journal.log("controls-drops", summary.describe(), summary.value)
            }
        }
    }

    /**
     * Saves the current film's or episode's position; trailers and statuses other than playing or
     * paused are skipped. Without force, at most one save happens every 10 seconds.
     */
    fun saveWatchPosition(status: PlayerStatus, force: Boolean) {
        val item = currentItem ?: return
        val kind = item.kind
        if (kind == "trailer") {
            return
        }
        val snapshot = when (status) {
            is PlayingStatus -> status.snapshot
            is PausedStatus -> status.snapshot
            else -> return
        }
        lastPosition = snapshot
        val position = snapshot.position ?: return
        val seconds = position.toLong(DurationUnit.SECONDS).toInt()
        val now = Instant.now()
        // Positions are saved at most every 10 seconds unless forced
        if (force || Duration.between(lastPositionSave, now).seconds >= 10L) {
            lastPositionSave = now
            // The player's duration is used if known; otherwise the item's stored duration.
            val total = snapshot.duration?.let { it.toLong(DurationUnit.SECONDS).toInt() } ?: item.durationSeconds
            if (force) {
                journal.log(
                    "watch-position",
                    "Sehposition gesichert: ${formatSeconds(seconds)}" +
                        "${if (total != null) " von ".plus(formatSeconds(total)) else ""} ($kind)",
                    null,
                )
            }
            scope.launch(Dispatchers.IO) {
                watchStore.savePosition(kind, item.key, seconds, total)
                // Only forced saves bump the change counter, so watchers of the store refresh at
                // stops and leaves, not every 10 seconds.
                if (force) watchStore.changes.value++
            }
        }
    }

    /**
     * Checks the channel in turn for a stream URL, health marks, an account block and a recording
     * conflict. Only then does it take a slot and start playback in a coroutine; each check that
     * fails returns early.
     */
    fun playChannel(channel: Channel, manual: Boolean) {
        if (channel.streamUrl == null) {
            return
        }
        // The marked-key, account-block and name checks below use this target, the preloaded
        // channel while the lead buffer is active, but the slot and the playback use the requested
        // channel.
        val target = preloadedChannel.takeIf { leadBuffer.isActive } ?: channel
        val name = target.name
        val journal = journal
        val health = channelHealth
        if (manual) {
            // A manual choice clears the health state when it targets a different channel than the
            // one tracked.
            health.markManual(channel, "manuelle Wahl")
            if (ChannelHealth.keyOf(channel) != health.currentKey) {
                health.reset()
            }
        } else {
            val key = ChannelHealth.keyOf(target)
            if (key != null && key in health.markedKeys.value) {
                journal.log(
                    "channel-unavailable",
                    "$name: automatischer Start unterlassen — Kanal ist markiert (404/500), erst manuelle Wahl",
                    null,
                )
                return
            }
        }
        val targetProvider = target.providerId
        val block = if (targetProvider != null) health.accountBlocks.value[targetProvider] else null
        if (block != null) {
            // A blocked start still becomes the current channel and is published as blocked, so
            // the UI can show it with BlockedStatus.
            setCurrentChannel(channel)
            blockedChannelState.value = channel
            journal.log(
                "account-rejected",
                "$name: Start unterlassen — Konto des Anbieters gesperrt (${if (manual) "Zapp" else "automatisch"})",
                null,
            )
            playerStatusState.value = BlockedStatus(block)
            return
        }
        // Only a switch to a different channel key is checked for conflicts. A conflict already
        // pending blocks further switches until it is resolved.
        if (channel.channelKey != currentChannel?.channelKey) {
            val conflict = recordingConflictState
            if (conflict.value != null) {
                return
            }
            // Leaving a channel that is being recorded needs confirmation
            val recordingTitle: String? = run {
                val recorded = recordings.manager.currentChannel ?: return@run null
                val recordedKey = recorded.channelKey ?: return@run null
                val running = recordings.recordings.entries.firstOrNull { (_, state) ->
                    state is SharedRecording && state.channelId == recordedKey
                } ?: return@run null
                recordings.activeRecordingsFlow.value.firstOrNull { it.id == running.key }?.title ?: "Aufnahme"
            }
            // A running recording on the current channel becomes a pending conflict instead of a
            // switch; resolveRecordingConflict continues it.
            if (recordingTitle != null) {
                conflict.value = RecordingConflict(channel, recordingTitle)
                return
            }
        }
        scope.launch {
            if (acquirePlaybackSlot(channel.providerId)) {
                // A quality picked by hand holds for its channel's variants (its family): another
                // channel's start turns the ladder's automatic steps on again.
                if (currentChannel?.let { it.familyId() != channel.familyId() } == true) qualityLadder.manualOverride = false
                setCurrentChannel(channel)
                // The watch history (ContinuationTask's tune, case 4): the channel as last seen now.
                rememberChannel(channel)
                // The ladder's session start; a channel's stored endpoint profile may play its other endpoint.
                val played = qualityLadder.startSession(channel)
                // The ladder may return a different channel (another endpoint), which then becomes
                // current and supplies the URL.
                if (played !== channel) setCurrentChannel(played)
                val url = played.streamUrl ?: return@launch
                startPlayback(engineFor(url), PlaybackSource(url, LiveTarget(played)))
            }
        }
    }

    /**
     * Moves through the channel list with wrap-around. For example, with 5 channels, index 4 and
     * step 1 give 0, and index 0 and step -1 give 4. A current channel not in the list starts at
     * 0.
     */
    fun zap(step: Int) {
        val list = channels.value
        if (list.isEmpty()) {
            return
        }
        val current = currentChannel
        val index = list.indexOfFirst {
            it.channelKey == current?.channelKey && it.providerId == current?.providerId
        }
        val next = if (index >= 0) (index + step).mod(list.size) else 0
        playChannel(list[next], true)
    }

    /**
     * Builds the episode URL from the provider's Xtream client and a watch item keyed by
     * episodeKey. If the provider has no client, nothing happens.
     */
    fun playEpisode(series: Series, episode: Episode, resumeAt: Int?) {
        val title = series.title
        val number = episode.number
        val season = episode.season
        val providerId = series.providerId
        val client = xtreamClients[providerId] ?: return
        val url = client.streamUrl("series", "${episode.id}.${XtreamClient.containerExtension(episode.container)}")
        val key = episodeKey(series, episode)
        val item = WatchItem("episode", key, episode.durationSeconds)
        val label = "$title S${season}E$number"
        val code = "S${season}E$number"
        // A blank episode title falls back to "Series S1E2"-style text, and a blank image falls
        // back to the series cover.
        val heading = episode.title?.takeUnless { it.isBlank() } ?: "$title $code"
        val subtitle = "$title · $code"
        val image = episode.image?.takeUnless { it.isBlank() } ?: series.cover?.takeUnless { it.isBlank() }
        val nowPlaying = NowPlaying(NowPlayingKind.EPISODE, heading, subtitle, image, episode.durationSeconds, key)
        scope.launch {
            if (acquirePlaybackSlot(providerId)) {
                endStatus()
                currentItem = item
                journal.log("vod-start", label, null)
                startPlayback(engineFor(url), PlaybackSource(url, VodTarget(nowPlaying, resumeAt)))
            }
        }
    }

    /**
     * Like playEpisode for a film; a non-numeric film id or a provider without a client stops it
     * before anything changes.
     */
    fun playMovie(movie: Movie, resumeAt: Int?) {
        val title = movie.title
        val providerId = movie.providerId
        val client = xtreamClients[providerId] ?: return
        val streamId = movie.id.toIntOrNull() ?: return
        val url = client.streamUrl("movie", "$streamId.${XtreamClient.containerExtension(movie.container)}")
        val key = movieKey(movie)
        val item = WatchItem("vod", key, movie.durationSeconds)
        val year = movie.year?.toString()
        val poster = movie.poster?.takeUnless { it.isBlank() }
        val nowPlaying = NowPlaying(NowPlayingKind.MOVIE, title, year, poster, movie.durationSeconds, key)
        scope.launch {
            if (acquirePlaybackSlot(providerId)) {
                endStatus()
                currentItem = item
                journal.log("vod-start", title, null)
                startPlayback(engineFor(url), PlaybackSource(url, VodTarget(nowPlaying, resumeAt)))
            }
        }
    }

    // --- members RemuxSession uses ---
    /** Endpoint fallbacks, held back while a recording shares the playback connection. */
    inner class FallbackRoutes {
        /**
         * Holds back endpoint fallbacks while true, as the class comment describes.
         */
        var suspended = false

        fun report(kind: String, message: String, value: Double?) = journal.log(kind, message, value)
    }

    val fallbackRoutes = FallbackRoutes()

    /** Whether a due recording asks before it takes the playback's only connection. */
    val askBeforeDisplacing: StateFlow<Boolean> = MutableStateFlow(prefs.getBoolean("recording_ask_displace", true))

    /** The channel whose playback a recording displaced; it restarts when the slot is free again. */
    val blockedPlayback = MutableStateFlow<Channel?>(null)

    /**
     * Remembers the displaced channel before yielding, so it can be restarted once the slot is
     * free; without a leased provider it does nothing.
     */
    suspend fun displacePlayback(title: String) {
        val providerId = leaseProviderId ?: return
        blockedPlayback.value = currentChannel
        journal.log("arbiter-displace", "Wiedergabe weicht der Aufnahme: $title", null)
        yieldToRecording(providerId)
    }

    // --- members the imports use ---
    /** Imports run on their own threads and give way to playback. */
    val throttler by lazy { PlaybackThrottler(this) }

    /** Whether programme guides are imported: on unless switched off. */
    val epgEnabled: StateFlow<Boolean> = MutableStateFlow(prefs.getBoolean("epg_enabled", true))

    // --- members the pairing import uses ---
    /** The experimental switch the pairing import checks; off unless the user turned it on. */
    @JvmField
    val settings = ExperimentalSetting(prefs)

    /** The settings screen's switch for it (SettingChangeTask case 2, [ExperimentalSettingChange]). */
    fun applySetting(enabled: Boolean) = settings.set(enabled)

    /**
     * After an import (setup or pairing): the new provider's rows and connection limit take effect, the
     * screens show its catalog, and its guide is imported.
     */
    suspend fun syncAfterImport() {
        // Providers are reloaded before the arbiters are synced, so rows for a newly imported
        // provider are in place when its arbiter limit is checked.
        loadProviders()
        syncArbiters()
        providersReady.value = providerIds.isNotEmpty()
        // The guide import is launched rather than awaited, so this returns once the catalog is
        // ready.
        scope.launch { refreshEpgManually() }
    }

    /** Whether a provider is set up, as the screens read it (qm.x): set by their start and by each import's end. */
    val providersReady = MutableStateFlow(false)

    /** A film or episode has started (the phone shows its player). */
    val vodStarts = MutableSharedFlow<NowPlaying>(extraBufferCapacity = 1)

    /** The film, episode or recording that plays (the last start's VodTarget); null while a channel plays. */
    @JvmField val nowPlayingVod = MutableStateFlow<NowPlaying?>(null)

    /** Follows the current playback's status (followStatus); whether that is a film or episode. */
    @Volatile private var statusJob: Job? = null
    /**
     * Whether the job being followed plays a film or episode; endStatus and saveOnLeave read it.
     */
    @Volatile private var statusVod = false
    /**
     * Guards statusJob and statusVod, so starting and ending a follow cannot interleave.
     */
    private val statusLock = Any()

    /**
     * Follows mpv while [source] plays, once a second off the main thread: PlayingStatus, or
     * PausedStatus while mpv's pause is on, with the position and duration; IdleStatus until the
     * first frame and once it failed, ended or stopped. A film's or episode's watch position is
     * saved on each update (at most every 10 s) and forced when it ends.
     */
    private fun followStatus(source: PlaybackSource) = synchronized(statusLock) {
        val target = source.target
        statusVod = target is VodTarget
        if (target is VodTarget) vodStarts.tryEmit(target.nowPlaying)
        // The previous job is not cancelled here; startPlayback's endStatus before mpv.play has
        // already done that.
        statusJob = scope.launch(Dispatchers.Default) {
            while (true) {
                val state = mpv.stateFlow.value
                // The loop ends when mpv stops playing, fails or reaches the end of the media.
                if (!mpv.isPlaying || state is Failed || state is EndOfMedia) break
                // from the first frame on: a view's surface gone (another screen) turns vo-configured off while it plays on
                if (mpv.fileLoaded2 && (mpv.frameSeen || playerStatusState.value !is IdleStatus)) {
                    val snapshot = PositionSnapshot(mpv.playbackPosition.toDuration(DurationUnit.SECONDS), mpv.mediaDuration)
                    // An active mpv is reported as paused, and an inactive one as playing.
                    val status = if (mpv.active) PausedStatus(snapshot) else PlayingStatus(snapshot)
                    playerStatusState.value = status
                    if (statusVod) saveWatchPosition(status, false)
                }
                // A one-second poll, so the published position lags by at most about a second.
                delay(1000)
            }
            // only while no other playback has taken over
            synchronized(statusLock) { if (statusJob === coroutineContext[Job]) endStatus() }
        }
    }

    /** The current playback ends (stopped, failed or another starts): a film's position is saved, forced; the status is idle. */
    fun endStatus() = synchronized(statusLock) {
        // Cancels the poller and, for films and episodes, forces a save of the last published
        // position before the status goes idle.
        statusJob?.cancel()
        statusJob = null
        if (statusVod) saveWatchPosition(playerStatusState.value, true)
        statusVod = false
        playerStatusState.value = IdleStatus
    }

    /** The player's screen is left: a playing film's or episode's position is saved at once. */
    fun saveOnLeave() {
        // Saves only while a film or episode is being followed; a live channel saves nothing.
        if (statusVod) saveWatchPosition(playerStatusState.value, true)
    }

    // --- members MainActivity and PiP use ---
    /** A seek by the player's keys: mpv seeks the given seconds from the current position on the engine thread (no core: nothing to do). */
    fun seekBy(seconds: Long) {
        mpv.engineThread.scope.launch {
            // A zero handle means no mpv core exists, so the seek is skipped; command failures are
            // swallowed.
            if (mpv.mpvHandle != 0L) runCatching { mpv.command("seek", seconds.toString(), "relative") }
        }
    }

    /** Play/pause of the picture-in-picture bar: flips mpv's pause on the engine thread (no core: nothing to do). */
    fun togglePause() {
        mpv.engineThread.scope.launch {
            // Same guard as seekBy: no core, no command.
            if (mpv.mpvHandle != 0L) runCatching { mpv.command("cycle", "pause") }
        }
    }
}

/** A feature switch kept in the playback preferences: the import over pairing, off until switched on. */
class ExperimentalSetting(private val prefs: SharedPreferences) {
    /**
     * Starts from the stored value. set() updates the flow first and then saves the value
     * asynchronously with apply().
     */
    val enabled = MutableStateFlow(prefs.getBoolean(KEY, false))

    fun set(on: Boolean) {
        enabled.value = on
        prefs.edit().putBoolean(KEY, on).apply()
    }

    companion object {
        const val KEY = "experimental_pairing_import"
    }
}
