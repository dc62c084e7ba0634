package unnamed

/** get_series_info: a series' details and its episodes by season. */
class SeriesInfo(
    val plot: String?,
    val cover: String?,
    val episodes: Map<String, List<XtreamEpisode>>,
    val genre: String?,
    val director: String?,
    val actors: String?,
    val backdropPaths: List<String>,
    val youtubeTrailer: String?,
    val releaseDate: String?,
    val rating: String?,
    val episodeRunTime: Int?,
    val mpaaRating: String?,
)
