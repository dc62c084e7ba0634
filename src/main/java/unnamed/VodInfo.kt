package unnamed

/** get_vod_info: a movie's details; movieData is its container extension. */
class VodInfo(
    val plot: String?,
    val genre: String?,
    val releaseDate: String?,
    val durationSecs: Int?,
    val rating: String?,
    val movieData: String?,
    val director: String?,
    val actors: String?,
    val backdropPaths: List<String>,
    val youtubeTrailer: String?,
    val country: String?,
    val mpaaRating: String?,
    val language: String?,
)
