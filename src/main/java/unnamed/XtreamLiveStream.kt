/*
 * Maps one get_live_streams JSON object field by field onto an XtreamLiveStream. Every property is
 * nullable and takes whatever getIntValue or getStringValue returns for its key.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** One entry of get_live_streams; archiveFlag is tv_archive, archiveDays tv_archive_duration. */
class XtreamLiveStream(
    val streamId: Int?,
    val archiveFlag: Int?,
    val archiveDays: Int?,
    val name: String?,
    val icon: String?,
    val epgId: String?,
    val categoryId: String?,
) {
    companion object {
        /**
         * JSON keys differ from the property names, for example epg_channel_id feeds epgId and
         * stream_icon feeds icon.
         */
        fun from(obj: JsonObject) = XtreamLiveStream(
            obj.getIntValue("stream_id"), obj.getIntValue("tv_archive"), obj.getIntValue("tv_archive_duration"),
            obj.getStringValue("name"), obj.getStringValue("stream_icon"), obj.getStringValue("epg_channel_id"),
            obj.getStringValue("category_id"),
        )
    }
}
