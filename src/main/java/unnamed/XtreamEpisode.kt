/*
 * Turns one get_series_info episode object into an XtreamEpisode: id, season, number, title and
 * container come from the object itself, and duration, plot and picture from its nested info
 * object.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** One episode of get_series_info; duration, plot and picture come from its "info" object. */
class XtreamEpisode(
    val id: String?,
    val season: Int?,
    val episodeNumber: Int?,
    val title: String?,
    val extension: String?,
    val duration: Int?,
    val plot: String?,
    val image: String?,
) {
    companion object {
        fun fromJson(obj: JsonObject): XtreamEpisode {
            // When info is absent or not a JSON object, the as? cast gives null, so duration, plot
            // and image are all null and parsing still goes on.
            val info = obj["info"] as? JsonObject
            return XtreamEpisode(
                obj.getStringValue("id"),
                obj.getIntValue("season"),
                obj.getIntValue("episode_num"),
                obj.getStringValue("title"),
                obj.getStringValue("container_extension"),
                info?.getIntValue("duration_secs"),
                info?.getStringValue("plot"),
                info?.getStringValue("movie_image"),
            )
        }
    }
}
