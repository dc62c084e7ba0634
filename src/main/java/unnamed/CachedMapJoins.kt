package unnamed

/** What [loadCachedMap] gives back when the fetch fails (its partial entries dropped). */
enum class LoadResult { FAILED }

/**
 * The fetch [loadCachedMap] hands [PlaylistLoader.collectSegmentMap]: the streams of each category of
 * [categoryIds] not yet in [cache] (mode 0 films, get_vod_streams; 1 series, get_series; by category_id,
 * as StreamCollector's kinds), each put into the cache and emitted to the sink as (category id, streams).
 */
@Suppress("UNCHECKED_CAST")
class SegmentCollectRequest(
    private val loader: PlaylistLoader,
    private val categoryIds: Set<*>,
    private val cache: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val mode: Int,
) : suspend (FlowSink) -> Any? {
    override suspend fun invoke(sink: FlowSink): Any? {
        val client = loader.playlistSource
        for (id in categoryIds) {
            id as String
            if (cache.containsKey(id)) continue
            val query = listOf("category_id" to id)
            val streams: List<Any> = if (mode == 0) {
                client.requestAll("get_vod_streams", query, XtreamVodStream2.Companion::from)
            } else {
                client.requestAll("get_series", query, XtreamSeriesStream.Companion::from)
            }
            (cache as HashMap<String, Any>)[id] = streams
            sink.emit(id to streams)
        }
        return Unit
    }
}
