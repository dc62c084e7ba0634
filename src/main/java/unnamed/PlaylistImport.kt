package unnamed

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/** The Xtream import of the pairing and onboarding screens is [PlaylistLoader]. */
typealias XtreamImporter = PlaylistLoader

/** Runs [task] in one write transaction and returns its result. */
fun ConnectionPool.execute(task: Transform): Any? = withWriteTransaction(task)

/** What a provider offers, with the user's choice: the account, the categories and streams already fetched. */
class StalkerClient(
    @JvmField val account: AuthResult,
    @JvmField val liveCategories: List<Tag>,
    @JvmField val liveStreams: Map<String, List<XtreamLiveStream>>,
    @JvmField val vodCategories: List<Tag>,
    @JvmField val loadedVodCategoryIds: Set<String>,
    @JvmField val vodStreams: Map<String, List<XtreamVodStream2>>,
    @JvmField val seriesCategories: List<Tag>,
    @JvmField val loadedSeriesCategoryIds: Set<String>,
    @JvmField val seriesStreams: Map<String, List<XtreamSeriesStream>>,
)

/** A provider category; only enabled ones get their streams imported. */
class Tag(@JvmField val id: String, @JvmField val name: String, @JvmField var enabled: Boolean)

class ProgressCounter {
    @JvmField
    var count: Int = 0
}

/**
 * Fetches the login and the live, VOD and series categories of [loader]'s provider at once; the
 * categories whose ids are in the sets are enabled. Streams already loaded (the maps, by category
 * id) are kept; live streams are fetched unless every enabled live category is loaded.
 */
@Suppress("UNCHECKED_CAST")
class CategoryFetchBlock(
    private val loader: PlaylistLoader,
    private val liveIds: Set<String>,
    private val liveLoaded: Map<String, *>,
    private val vodIds: Set<String>,
    private val vodLoaded: Map<String, *>,
    private val seriesIds: Set<String>,
    private val seriesLoaded: Map<String, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> StalkerClient {
    override suspend fun invoke(scope: CoroutineScope): StalkerClient {
        val client = loader.playlistSource
        val account = scope.async { client.authenticate() }
        val live = scope.async { client.getLiveCategories() }
        val vod = scope.async { client.getVodCategories() }
        val series = scope.async { client.getSeriesCategories() }
        val liveStreams = if (liveLoaded.keys.containsAll(liveIds)) {
            liveLoaded as Map<String, List<XtreamLiveStream>>
        } else {
            client.requestAll("get_live_streams", emptyList(), XtreamLiveStream.Companion::from).groupBy { it.categoryId ?: "" }
        }
        fun tags(categories: List<XtreamCategory>, ids: Set<String>) = categories.map { Tag(it.id, it.name, it.id in ids) }
        return StalkerClient(
            account.await(),
            tags(live.await(), liveIds), liveStreams,
            tags(vod.await(), vodIds), vodLoaded.keys, vodLoaded as Map<String, List<XtreamVodStream2>>,
            tags(series.await(), seriesIds), seriesLoaded.keys, seriesLoaded as Map<String, List<XtreamSeriesStream>>,
        )
    }
}

/** The fetch of an import: [PlaylistLoader.fetchRecords] on this loader. */
suspend fun PlaylistLoader.fetchRecords(live: Set<String>, vod: Set<String>, series: Set<String>): StalkerClient =
    PlaylistLoader.fetchRecords(this, live, vod, series) as StalkerClient

/** Puts every (key, value) emitted into [map]. */
class FlowSink(@Suppress("UNUSED_PARAMETER") kind: Int, private val map: HashMap<String, Any>) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        map[value.first] = value.second
    }
}

/** Adds the films (kind 0) or series (kind 1) of a fetched list to their enabled categories. */
@Suppress("UNCHECKED_CAST")
class StreamCollector(
    private val categories: LinkedHashMap<String, Tag>,
    private val progress: ProgressCounter,
    private val records: HashMap<String, *>,
    private val kind: Int,
) : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) {
        for (item in items) {
            if (kind == 0) {
                PlaylistLoader.addSegmentRecord(categories, progress, records as HashMap<String, MutableList<Record>>, item as XtreamVodStream2)
            } else {
                PlaylistLoader.addPartRecord(categories, progress, records as HashMap<String, MutableList<SeriesRecord>>, item as XtreamSeriesStream)
            }
        }
    }
}

suspend fun XtreamClient.Companion.fetchVodStreams(client: XtreamClient, onItems: (List<XtreamVodStream2>) -> Unit) =
    client.getVodStreams(onItems)

suspend fun XtreamClient.Companion.fetchSeries(client: XtreamClient, onItems: (List<XtreamSeriesStream>) -> Unit) =
    client.getSeries(onItems)

object LongArrays {
    /** A gesture suspend function R8 merged under this name, which SuspendContinuation5 re-enters; its body is not in the tree. */
    @JvmStatic
    fun f0(first: Any?, second: Any?, third: Any?, index: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("LongArrays.f0: the suspend function SuspendContinuation5 re-enters is not in the tree")

    /** The "added" / "last_modified" field of a list entry. */
    @JvmStatic
    fun toInstant(text: String?): Instant? = text.parseInstant()

    /** R8 gave BouncyCastle's Nat192 (three 64-bit limbs) the same name: its members hand on to bcprov's. */
    @JvmStatic
    fun toBigInteger(x: kotlin.LongArray): java.math.BigInteger = org.bouncycastle.math.raw.Nat192.toBigInteger64(x)

    @JvmStatic
    fun isZero(x: kotlin.LongArray): Boolean = org.bouncycastle.math.raw.Nat192.isZero64(x)

    /** Compose's packFloats: x in the high 32 bits, y in the low 32 bits. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Compose's getEmojiCompatIfLoaded (DispatchingFunction kind 11): emoji2's EmojiCompat once it has loaded, else null. */
    @JvmStatic
    fun getIterator(): BoundaryFinder? =
        if (androidx.emoji2.text.EmojiCompat.isConfigured() &&
            androidx.emoji2.text.EmojiCompat.get().loadState == androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED
        ) BoundaryFinder(androidx.emoji2.text.EmojiCompat.get()) else null

    /**
     * Compose's String.findFollowingBreak (DispatchingFunction kind 12): the end of the emoji at [index], else the
     * next character boundary after it; -1 at the end of the text.
     */
    @JvmStatic
    fun nextBoundary(text: String, index: Int): Int {
        val emojiEnd = getIterator()?.followingBoundary(text, index)
        if (emojiEnd != null && emojiEnd != -1) return emojiEnd
        val iterator = java.text.BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(index)
    }

    /** Compose's LookaheadDelegate.calculateAlignmentAndPlaceChildAsNeeded (DelegatingMeasurable): its body is not in the tree. */
    @JvmStatic
    fun computeAlignment(delegate: BasePlaceable, line: TokenHolder): Int =
        throw UnsupportedOperationException("LongArrays.computeAlignment: the lookahead alignment calculation is not in the tree")
}

object TextNormalizer {
    /** A trailer as a link: a bare YouTube id becomes its watch address; blank gives null. */
    @JvmStatic
    fun normalize(trailer: String?): String? {
        val text = trailer?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return if (text.contains("://")) text else "https://www.youtube.com/watch?v=$text"
    }
}

/** What one import changed, kept on the provider row (last_import_summary). */
class ImportSummary(
    @JvmField val trigger: String?,
    @JvmField val addedChannels: Int,
    @JvmField val removedChannels: Int,
    @JvmField val addedVod: Int,
    @JvmField val removedVod: Int,
    @JvmField val addedSeries: Int,
    @JvmField val removedSeries: Int,
    @JvmField val skippedCount: Int,
    @JvmField val skippedReason: String?,
    @JvmField val newGroupNames: List<String>,
    @JvmField val removedGroupNames: List<String>,
    /** Epoch seconds. */
    @JvmField val finishedAt: Long = Instant.now().epochSecond,
) {
    /** The summary as ProviderLoader reads it back from the provider row, its end first. */
    constructor(
        finishedAt: Long, trigger: String?, addedChannels: Int, removedChannels: Int, addedVod: Int, removedVod: Int,
        addedSeries: Int, removedSeries: Int, skippedCount: Int, skippedReason: String?,
        newGroupNames: List<String>, removedGroupNames: List<String>,
    ) : this(
        trigger, addedChannels, removedChannels, addedVod, removedVod, addedSeries, removedSeries, skippedCount,
        skippedReason, newGroupNames, removedGroupNames, finishedAt,
    )

    companion object {
        @JvmField
        val FINISHED_AT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }
}
