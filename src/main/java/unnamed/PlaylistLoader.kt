/*
 * Imports one playlist's live, VOD and series content and then stores a summary of what changed.
 * loadPlaylist first runs a DbAction, then turns enabled live categories into channels, then
 * builds VOD and series records. Those records come either from streams already held on the
 * playlist or from a server fetch through XtreamClient. Each section goes to its store as an
 * ImportTask, and the three ImportResults are merged into an ImportSummary. Two ProgressCounters
 * are shared across all sections: one counts built channels, which is the return value, and the
 * other counts skipped entries. The companion converters file VOD and series streams under their
 * category's id.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.coroutineScope

class PlaylistLoader(
    val playlistSource: XtreamClient,
    val scope: ConnectionPool
) {
    /**
     * All three stores share the same ConnectionPool: liveHelper runs the live import,
     * mediaHelper's scope runs both the VOD and series imports, and cacheStore stores the summary.
     */
    val liveHelper: ProviderStore = ProviderStore(scope)
    val cacheStore: ProviderStore = ProviderStore(scope)
    val mediaHelper: ProviderStore = ProviderStore(scope)

    /**
     * Returns the same map instance that was handed to the FlowSink, so its contents are whatever
     * was added to it while block ran.
     */
    suspend fun collectSegmentMap(block: suspend (FlowSink) -> Any?): Serializable {
        val resultMap = HashMap<String, Any>()
        block(FlowSink(15, resultMap))
        return resultMap
    }

    companion object {
        @JvmStatic
        suspend fun fetchRecords(
            loader: PlaylistLoader,
            set: Set<String>,
            set2: Set<String>,
            set3: Set<String>
        ): Any? {
            // The same empty map is paired with each of the three sets before they go into
            // CategoryFetchBlock, which runs inside coroutineScope; whatever that block returns is
            // passed back unchanged.
            val empty = emptyMap<String, Any>()
            return coroutineScope(
                CategoryFetchBlock(loader, set, empty, set2, empty, set3, empty, null)
            )
        }

        // Adds a VOD stream to its enabled category; entries without id or name are counted as skipped
        @JvmStatic
        fun addSegmentRecord(
            map: LinkedHashMap<String, Tag>,
            progress: ProgressCounter,
            map2: HashMap<String, MutableList<Record>>,
            l: XtreamVodStream2
        ) {
            // A missing category id becomes "" so the lookup still runs; a stream whose category
            // is not in map is dropped without being counted as skipped.
            val d = l.categoryId ?: ""
            val yy = map[d] ?: return
            val a = l.streamId
            val b = l.name
            // Only streams in a category present in map reach this check; a missing id or name
            // counts one skip.
            if (a == null || b == null) {
                progress.count++
            } else {
                val matchConfidence = GenreMatcher.resolveGenres(l.genre, yy.name)
                // Lists are keyed by the Tag's id and created on the first record of each
                // category.
                val list = map2.getOrPut(yy.id) { ArrayList<Record>() }
                val c = a.toString()
                // The year is the first four characters parsed as a number, e.g. "2019-05-01"
                // gives 2019 and "n/a" gives null. A rating of "0" or below also becomes null.
                val h = l.year
                list.add(
                    Record(
                        c,
                        b,
                        h?.take(4)?.toIntOrNull(),
                        l.streamIcon,
                        l.plot,
                        l.rating?.toDoubleOrNull()?.takeIf { it > 0.0 },
                        l.containerExtension,
                        LongArrays.toInstant(l.added),
                        l.genre,
                        l.cast,
                        l.director,
                        l.backdropPath.firstOrNull(),
                        TextNormalizer.normalize(l.youtubeTrailer),
                        l.country,
                        l.age,
                        matchConfidence
                    )
                )
            }
        }

        // Adds a series entry to its enabled category; entries without id or name are counted as skipped
        @JvmStatic
        fun addPartRecord(
            map: LinkedHashMap<String, Tag>,
            progress: ProgressCounter,
            map2: HashMap<String, MutableList<SeriesRecord>>,
            oz: XtreamSeriesStream
        ) {
            // Mirrors addSegmentRecord for series, with the same category lookup and skip
            // counting.
            val yy = map[oz.categoryId ?: ""] ?: return
            val a = oz.seriesId
            val b = oz.name
            if (a == null || b == null) {
                progress.count++
            } else {
                val matchConfidence = GenreMatcher.resolveGenres(oz.genre, yy.name)
                val list = map2.getOrPut(yy.id) { ArrayList<SeriesRecord>() }
                // A release date of "2015-03-02" yields 2015; any unparsable prefix gives null.
                val f = oz.releaseDate
                list.add(
                    SeriesRecord(
                        a.toString(),
                        b,
                        oz.cover,
                        oz.plot,
                        f?.take(4)?.toIntOrNull(),
                        oz.genre,
                        oz.cast,
                        oz.director,
                        oz.backdropPath.firstOrNull(),
                        TextNormalizer.normalize(oz.youtubeTrailer),
                        oz.age,
                        oz.rating?.toDoubleOrNull()?.takeIf { it > 0.0 },
                        oz.episodeRunTime,
                        LongArrays.toInstant(oz.lastModified),
                        matchConfidence
                    )
                )
            }
        }

    }

    suspend fun loadPlaylist(
        playlist: StalkerClient,
        playlistId: String,
        title: String?,
        fullRefresh: Boolean,
        label: String?
    ): Int {
        val store = mediaHelper.scope
        // Runs before any import, and its result is not used here.
        scope.execute(DbAction(playlistId, title, playlistSource.config, playlist, 16))

        // channelProgress becomes the return value, while recordProgress collects skips from live,
        // VOD and series for the summary.
        val channelProgress = ProgressCounter()
        val recordProgress = ProgressCounter()

        // Live channels are built only for enabled categories
        val liveCategories = playlist.liveCategories.map { category ->
            val streams = playlist.liveStreams[category.id] ?: emptyList()
            // Disabled categories are still imported, but with an empty channel list.
            val channels: List<LiveChannel> = if (category.enabled) {
                streams.mapNotNull { entry ->
                    val streamId = entry.streamId ?: return@mapNotNull null
                    val name = entry.name ?: return@mapNotNull null
                    // Archive days count only when archiveFlag is 1, e.g. flag 1 with no days
                    // gives 0, and flag 0 with 7 days also gives 0.
                    val archiveDays = if (entry.archiveFlag == 1) entry.archiveDays ?: 0 else 0
                    LiveChannel(
                        streamId.toString(),
                        name,
                        entry.icon,
                        entry.epgId,
                        playlistSource.streamUrl("live", "$streamId.m3u8"),
                        archiveDays
                    )
                }
            } else {
                emptyList()
            }
            if (category.enabled) {
                // For example, 10 streams in an enabled category with 2 lacking an id or name give
                // 8 channels and 2 skips.
                recordProgress.count += streams.size - channels.size
            }
            channelProgress.count += channels.size
            LiveCategoryWithChannels(category.id, category.name, category.enabled, channels)
        }
        // The result is cast to ImportResult, so any other return type throws.
        val liveResult = liveHelper.scope.execute(
            ImportTask(playlistId, liveHelper, liveCategories, fullRefresh)
        ) as ImportResult

        val vodResult: ImportResult
        if (playlist.vodCategories.isNotEmpty()) {
            // The LinkedHashMap keeps only enabled categories, in playlist order. If none are
            // enabled, every category is imported with an empty list.
            val vodMap = playlist.vodCategories.filter { it.enabled }.associateByTo(LinkedHashMap()) { it.id }
            val vodList = HashMap<String, MutableList<Record>>()
            var vodLoaded = true
            if (vodMap.isNotEmpty()) {
                // If any enabled category has not been loaded yet, the whole VOD set is fetched
                // with a StreamCollector holding the same map, counter and list. Otherwise records
                // are built from playlist.vodStreams.
                if (!playlist.loadedVodCategoryIds.containsAll(vodMap.keys)) {
                    // Categories not loaded yet are fetched from the server; a failure skips the VOD import
                    vodLoaded = runCatching {
                        XtreamClient.fetchVodStreams(
                            playlistSource,
                            StreamCollector(vodMap, recordProgress, vodList, 0)
                        )
                    }.isSuccess
                } else {
                    for (categoryId in vodMap.keys) {
                        playlist.vodStreams[categoryId]?.forEach {
                            addSegmentRecord(vodMap, recordProgress, vodList, it)
                        }
                    }
                }
            }
            // A failed fetch skips the VOD import entirely and contributes zero counts and no
            // titles.
            vodResult = if (vodLoaded) {
                val vodCategories = playlist.vodCategories.map {
                    VodCategoryWithRecords(it.id, it.name, it.enabled, vodList[it.id] ?: emptyList())
                }
                store.execute(ImportTask(playlistId, vodCategories, fullRefresh, 1)) as ImportResult
            } else {
                ImportResult.EMPTY
            }
        } else {
            vodResult = ImportResult.EMPTY
        }

        val seriesResult: ImportResult
        // Follows the same path as the VOD section, using the series fields, addPartRecord and
        // task kind 2.
        if (playlist.seriesCategories.isNotEmpty()) {
            val seriesMap = playlist.seriesCategories.filter { it.enabled }.associateByTo(LinkedHashMap()) { it.id }
            val seriesList = HashMap<String, MutableList<SeriesRecord>>()
            var seriesLoaded = true
            if (seriesMap.isNotEmpty()) {
                if (!playlist.loadedSeriesCategoryIds.containsAll(seriesMap.keys)) {
                    seriesLoaded = runCatching {
                        XtreamClient.fetchSeries(
                            playlistSource,
                            StreamCollector(seriesMap, recordProgress, seriesList, 1)
                        )
                    }.isSuccess
                } else {
                    for (categoryId in seriesMap.keys) {
                        playlist.seriesStreams[categoryId]?.forEach {
                            addPartRecord(seriesMap, recordProgress, seriesList, it)
                        }
                    }
                }
            }
            seriesResult = if (seriesLoaded) {
                val seriesCategories = playlist.seriesCategories.map {
                    SeriesCategoryWithRecords(it.id, it.name, it.enabled, seriesList[it.id] ?: emptyList())
                }
                store.execute(ImportTask(playlistId, seriesCategories, fullRefresh, 2)) as ImportResult
            } else {
                ImportResult.EMPTY
            }
        } else {
            seriesResult = ImportResult.EMPTY
        }

        // This total includes skips from live channels as well as VOD and series records, and the
        // reason text is set only when it is above zero.
        val skippedCount = recordProgress.count
        // Title lists are concatenated in the order live, then VOD, then series.
        val summary = ImportSummary(
            label,
            liveResult.insertedCount,
            liveResult.deletedCount,
            vodResult.insertedCount,
            vodResult.deletedCount,
            seriesResult.insertedCount,
            seriesResult.deletedCount,
            skippedCount,
            if (skippedCount > 0) "ohne Stream-ID oder Namen" else null,
            liveResult.insertedTitles + vodResult.insertedTitles + seriesResult.insertedTitles,
            liveResult.deletedTitles + vodResult.deletedTitles + seriesResult.deletedTitles,
        )
        // The summary is stored only after all three imports have finished.
        cacheStore.scope.execute(StoreAction(15, summary, playlistId))
        // Only live channels are counted in the return value; VOD and series records are not.
        return channelProgress.count
    }
}
