/*
 * Talks to an Xtream-style player API over HTTP and maps its JSON into the app's models. Every
 * request goes through fetchAndCache, which builds a query string from the configured credentials,
 * an optional action and extra items. It fetches through the shared ResponseCache and turns
 * 401/403 and other non-2xx codes into exceptions. The body is then read on the IO dispatcher and
 * parsed as lenient JSON. It is either decoded whole and narrowed to an object or array, or mapped
 * and handed to a callback in one list. streamUrl builds playback URLs from the same credentials.
 */
package unnamed

import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import unnamed.XtreamCategory as Category
import unnamed.XtreamEpisode as Episode

class XtreamClient(val config: ServerConfig) {
    private val cache = ResponseCache.shared
    /**
     * If URI parsing throws or yields no host, the raw baseUrl is used instead, so the cache key
     * part is never null.
     */
    private val host = runCatching { URI(config.baseUrl).host }.getOrNull() ?: config.baseUrl
    private val json = Json { isLenient = true }

    suspend fun authenticate(): AuthResult {
        // A null action sends no action parameter, which is the login/user-info call;
        // fetchAndCache keys its cache entry as "user_info".
        val obj = requestJsonObject(null)
        val userInfo = obj["user_info"] as? JsonObject ?: throw InvalidResponseException()

        val xtreamUserInfo = XtreamUserInfo(
            userInfo.getStringValue("username"),
            userInfo.getStringValue("status"),
            userInfo.getStringValue("exp_date"),
            userInfo.getIntValue("max_connections"),
            userInfo.getIntValue("active_cons"),
            userInfo.getIntValue("auth"),
        )

        val serverInfo = (obj["server_info"] as? JsonObject)?.let {
            ServerInfo(
                url = it.getStringValue("url"),
                port = it.getStringValue("port"),
                serverProtocol = it.getStringValue("server_protocol"),
            )
        }

        // A non-null auth field decides on its own; for example auth 0 with status "Active" is not
        // authenticated. The case-insensitive status check applies only when auth is null.
        val isAuthenticated = when {
            xtreamUserInfo.auth != null -> xtreamUserInfo.auth == 1
            else -> xtreamUserInfo.status?.lowercase() == "active"
        }

        if (!isAuthenticated) {
            // ExpiredAccountException is thrown only when the expiry parses and lies in the past;
            // an unparsable or future date gives UnauthorizedException.
            val exp = xtreamUserInfo.expDate.parseInstant()
            if (exp != null && exp.isBefore(Instant.now())) throw ExpiredAccountException(exp)
            throw UnauthorizedException()
        }

        return AuthResult(xtreamUserInfo, serverInfo)
    }

    suspend fun getLiveCategories(): List<Category> =
        requestList("get_live_categories", emptyList()).mapNotNull { (it as? JsonObject)?.let { obj -> Category.fromJson(obj) } }

    suspend fun getVodCategories(): List<Category> =
        requestList("get_vod_categories", emptyList()).mapNotNull { (it as? JsonObject)?.let { obj -> Category.fromJson(obj) } }

    /**
     * Goes through requestStream, so onItems is called once with every mapped item and runs on the
     * IO dispatcher.
     */
    suspend fun getVodStreams(onItems: (List<XtreamVodStream2>) -> Unit) =
        requestStream("get_vod_streams", emptyList(), XtreamVodStream2.Companion::from, onItems)

    suspend fun getVodInfo(vodId: Int): VodInfo {
        val obj = requestJsonObject("get_vod_info", listOf("vod_id" to vodId.toString()))
        val info = obj["info"] as? JsonObject
        val movieData = obj["movie_data"] as? JsonObject
        return VodInfo(
            plot = info?.getStringValue("plot"),
            genre = info?.getStringValue("genre"),
            releaseDate = info?.getStringValue("releasedate"),
            durationSecs = info?.getIntValue("duration_secs"),
            rating = info?.getStringValue("rating"),
            movieData = movieData?.getStringValue("container_extension"),
            director = info?.getStringValue("director"),
            actors = info?.getStringValue("cast"),
            backdropPaths = info?.stringList() ?: emptyList(),
            youtubeTrailer = info?.getStringValue("youtube_trailer"),
            country = info?.getStringValue("country"),
            mpaaRating = info?.getStringValue("age"),
            language = info?.getStringValue("language"),
        )
    }

    suspend fun getSeriesCategories(): List<Category> =
        requestList("get_series_categories", emptyList()).mapNotNull { (it as? JsonObject)?.let { obj -> Category.fromJson(obj) } }

    suspend fun getSeries(onItems: (List<XtreamSeriesStream>) -> Unit) =
        requestStream("get_series", emptyList(), XtreamSeriesStream.Companion::from, onItems)

    suspend fun getSeriesInfo(seriesId: Int): SeriesInfo {
        val obj = requestJsonObject("get_series_info", listOf("series_id" to seriesId.toString()))
        val info = obj["info"] as? JsonObject
        val rawEpisodes = obj["episodes"]

        // The server may send episodes either as an object keyed by season or as an array of
        // per-season arrays; anything else yields an empty map.
        val episodes: Map<String, List<Episode>> = when (rawEpisodes) {
            is JsonObject -> rawEpisodes.mapValues { (_, v) ->
                (v as? JsonArray)?.mapNotNull { (it as? JsonObject)?.let { obj -> Episode.fromJson(obj) } } ?: emptyList()
            }
            is JsonArray -> {
                val grouped = mutableMapOf<String, MutableList<Episode>>()
                // Elements that are not arrays are skipped via return@forEach, which acts as a
                // continue.
                rawEpisodes.forEach { elem ->
                    val group = (elem as? JsonArray)
                        ?.mapNotNull { (it as? JsonObject)?.let { obj -> Episode.fromJson(obj) } }
                        ?: return@forEach
                    // A group is keyed by the season of its first episode. Groups whose first
                    // episode has no season are dropped, and groups sharing a season are merged in
                    // arrival order.
                    group.firstOrNull()?.season?.let { season ->
                        grouped.getOrPut(season.toString()) { mutableListOf() }.addAll(group)
                    }
                }
                grouped
            }
            else -> emptyMap()
        }

        return SeriesInfo(
            plot = info?.getStringValue("plot"),
            cover = info?.getStringValue("cover"),
            episodes = episodes,
            genre = info?.getStringValue("genre"),
            director = info?.getStringValue("director"),
            actors = info?.getStringValue("cast"),
            backdropPaths = info?.stringList() ?: emptyList(),
            youtubeTrailer = info?.getStringValue("youtube_trailer"),
            releaseDate = info?.getStringValue("releaseDate"),
            rating = info?.getStringValue("rating"),
            episodeRunTime = info?.getIntValue("episode_run_time"),
            mpaaRating = info?.getStringValue("age"),
        )
    }

    /**
     * Username and password are path-encoded, while fileName is appended exactly as given, so the
     * caller must supply it ready for the path.
     */
    fun streamUrl(kind: String, fileName: String): String =
        "${config.baseUrl}/$kind/${encodeUrlPath(config.username)}/${encodeUrlPath(config.password)}/$fileName"

    suspend fun <T> requestAll(
        action: String,
        queryItems: List<Pair<String, String>>,
        transform: (JsonObject) -> T,
    ): List<T> = buildList<T> {
        // Because requestStream delivers a single list, the result is that list collected into a
        // new one.
        requestStream(action, queryItems, transform) { addAll(it) }
    }

    suspend fun <T> requestStream(
        action: String,
        queryItems: List<Pair<String, String>>,
        transform: (JsonObject) -> T,
        onItems: (List<T>) -> Unit,
    ) {
        // The response is fetched and status-checked before switching to the IO dispatcher, and
        // `use` closes it even if parsing or onItems throws.
        val response = fetchAndCache(action, queryItems)
        // Parses the body off the caller's thread and hands the mapped items to onItems
        withContext(Dispatchers.IO) {
            response.use {
                val array = json.parseToJsonElement(String(it.readBytes(), Charsets.UTF_8)) as? JsonArray
                    ?: throw InvalidResponseException()
                // Elements that are not objects, and null results of transform, are dropped, so
                // the list can be shorter than the array.
                onItems(array.mapNotNull { element -> (element as? JsonObject)?.let(transform) })
            }
        }
    }

    private suspend fun requestList(
        action: String?,
        queryItems: List<Pair<String, String>>,
    ): JsonArray =
        requestDecoded(action, queryItems) as? JsonArray ?: throw InvalidResponseException()

    private suspend fun requestJsonObject(
        action: String?,
        extraQueryItems: List<Pair<String, String>> = emptyList(),
    ): JsonObject =
        requestDecoded(action, extraQueryItems) as? JsonObject ?: throw InvalidResponseException()

    private suspend fun requestDecoded(
        action: String?,
        queryItems: List<Pair<String, String>>,
    ): JsonElement {
        val response = fetchAndCache(action, queryItems)
        // The body is read fully and the response closed before parsing. Any parse error is then
        // rethrown as InvalidResponseException.
        val body = withContext(Dispatchers.IO) { response.use { it.readBytes() } }
        return try {
            json.parseToJsonElement(String(body, Charsets.UTF_8))
        } catch (e: Exception) {
            throw InvalidResponseException()
        }
    }

    private suspend fun fetchAndCache(
        action: String?,
        queryItems: List<Pair<String, String>>,
    ): ApiResponse {
        // Credentials always come first and action third, and extra items are appended after them,
        // so a duplicate name is sent twice rather than replaced.
        val query = buildList {
            add("username" to config.username)
            add("password" to config.password)
            if (action != null) add("action" to action)
            addAll(queryItems)
        }.joinToString("&") { (q, v) -> "${urlEncode(q)}=${urlEncode(v)}" }
        val url = "${config.baseUrl}/player_api.php?$query"

        val response = try {
            // The cache is keyed by host, user and action only; the lambda performs the HTTP GET
            // whenever the cache invokes it.
            cache.fetch(
                host = host,
                user = config.username,
                action = action ?: "user_info",
            ) {
                HttpClient.get(url)
            }
        } catch (e: IOException) {
            throw MessageException("Server nicht erreichbar: ${e.message ?: e.javaClass.simpleName}")
        }

        // The response is closed before throwing because no caller receives it on this path.
        if (response.code == 401 || response.code == 403) {
            response.close()
            throw UnauthorizedException()
        }
        if (response.code !in 200..299) {
            response.close()
            throw MessageException("Server nicht erreichbar: HTTP ${response.code}")
        }

        // The caller owns the open response and must close it; both callers do so with `use`.
        return response
    }

    companion object {
        @JvmStatic fun urlEncode(value: String): String =
            URLEncoder.encode(value, Charsets.UTF_8.name())

        /**
         * URLEncoder writes spaces as '+', which is valid in a query but not in a path. For
         * example, "a b" becomes "a+b" and then "a%20b". A literal '+' was already encoded as %2B,
         * so it is unaffected.
         */
        @JvmStatic fun encodeUrlPath(value: String): String =
            urlEncode(value).replace("+", "%20")

        /**
         * The value is trimmed and lowercased, so " MKV " gives "mkv", while null or blank input
         * falls back to "mp4".
         */
        fun containerExtension(value: String?): String {
            val ext = value?.trim()?.lowercase()
            return ext?.takeIf { it.isNotEmpty() } ?: "mp4"
        }
    }
}
