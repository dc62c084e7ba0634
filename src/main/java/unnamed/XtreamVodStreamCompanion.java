/*
 * Maps one get_vod_streams JSON object to an XtreamVodStream2 through SourceBase helpers: optInt
 * for stream_id, optString for fourteen named keys, and optList on the whole object for the single
 * list argument.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** XtreamVodStream2.Companion: the get_vod_streams item parser. */
public final class XtreamVodStreamCompanion {
    public final XtreamVodStream2 from(JsonObject obj) {
        // All sixteen arguments are positional, so their order must follow XtreamVodStream2's
        // constructor.
        return new XtreamVodStream2(SourceBase.optInt(obj, "stream_id"), SourceBase.optString(obj, "name"), SourceBase.optString(obj, "stream_icon"), SourceBase.optString(obj, "category_id"), SourceBase.optString(obj, "rating"), SourceBase.optString(obj, "container_extension"), SourceBase.optString(obj, "added"), SourceBase.optString(obj, "year"), SourceBase.optString(obj, "genre"), SourceBase.optString(obj, "plot"), SourceBase.optString(obj, "director"), SourceBase.optString(obj, "cast"), SourceBase.optList(obj), SourceBase.optString(obj, "youtube_trailer"), SourceBase.optString(obj, "country"), SourceBase.optString(obj, "age"));
    }
}
