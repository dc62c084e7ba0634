package unnamed

/** One entry of get_live/vod/series_categories. */
class XtreamCategory(val id: String, val name: String, val parentId: Int?) {
    companion object {
        /** Null for an entry without category_id. */
        fun fromJson(obj: kotlinx.serialization.json.JsonObject): XtreamCategory? {
            val id = obj.getStringValue("category_id") ?: return null
            return XtreamCategory(id, obj.getStringValue("category_name") ?: id, obj.getIntValue("parent_id"))
        }
    }
}
