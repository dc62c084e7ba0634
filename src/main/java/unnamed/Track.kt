package unnamed

import java.time.Instant

/** One EPG programme read from XMLTV; id is its channel. */
class Track(
    val id: String,
    val start: Instant,
    val end: Instant?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val category: String?,
    val season: Int?,
    val episode: Int?,
    val imageUrl: String?,
)
