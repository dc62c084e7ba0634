/*
 * Builds an XtreamSeriesStream from one get_series JSON object. Fourteen properties come from
 * named keys through getIntValue and getStringValue. backdropPath alone comes from stringList,
 * which takes no key, and it is the only property that is not nullable.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** One entry of get_series. */
class XtreamSeriesStream(
    val seriesId: Int?,
    val name: String?,
    val cover: String?,
    val categoryId: String?,
    val plot: String?,
    val releaseDate: String?,
    val rating: String?,
    val genre: String?,
    val director: String?,
    val cast: String?,
    val backdropPath: List<String>,
    val youtubeTrailer: String?,
    val episodeRunTime: Int?,
    val lastModified: String?,
    val age: String?,
) {
    companion object {
        /**
         * The arguments are positional, so their order must follow the constructor. releaseDate is
         * read under the camel-case key releaseDate, unlike the snake-case keys around it.
         */
        fun from(obj: JsonObject) = XtreamSeriesStream(
            obj.getIntValue("series_id"), obj.getStringValue("name"), obj.getStringValue("cover"),
            obj.getStringValue("category_id"), obj.getStringValue("plot"), obj.getStringValue("releaseDate"),
            obj.getStringValue("rating"), obj.getStringValue("genre"), obj.getStringValue("director"),
            obj.getStringValue("cast"), obj.stringList(), obj.getStringValue("youtube_trailer"),
            obj.getIntValue("episode_run_time"), obj.getStringValue("last_modified"), obj.getStringValue("age"),
        )
    }
}
