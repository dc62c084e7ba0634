package unnamed

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.text.Normalizer
import java.net.HttpURLConnection
import java.util.Locale

/** A loaded M3U playlist: its entries (M3uEntry) and its PlaylistHeader. */
class ParsedPlaylist(@JvmField val entries: List<Any>, @JvmField val header: Any) : Serializable

/** The request headers a playlist download sends. */
object ConnectionSetup {
        @JvmStatic
        fun setDefaultHeaders(connection: HttpURLConnection) {
            val headers = ImmutableMap.fromPairs(
                *arrayOf(
                    NamedColor("User-Agent", "VLC/3.0.20 LibVLC/3.0.20"),
                    NamedColor("Accept", "*/*"),
                    NamedColor("Accept-Language", Locale.getDefault().toLanguageTag())
                )
            ) as Map<String, String>

            for (entry in headers.entries) {
                connection.setRequestProperty(entry.key, entry.value)
            }
        }
}

/** Loads M3U playlists for the M3U setup and import. */
object M3uSource {
    /**
     * Loads a playlist from a local path (plain or `file://`) or over HTTP and parses it as M3U.
     */
    @Throws(IOException::class)
    suspend fun loadPlaylist(location: String): Serializable {
        val stream: InputStream =
            if (location.startsWith("file:") || location.startsWith("/")) {
                FileInputStream(location.removePrefix("file://"))
            } else {
                val connection: java.net.URLConnection = java.net.URL(location).openConnection()
                (connection as HttpURLConnection).run {
                    // Connecting may take up to 15 s, and each read may wait up to 30 s.
                    this.connectTimeout = 15_000
                    this.readTimeout = 30_000
                    this.instanceFollowRedirects = true

                    ConnectionSetup.setDefaultHeaders(this)
                    val responseCode = ResponseCache.instance.fetch(
                        this.url.host ?: location,
                        "",
                        "m3u"
                    ) { this.responseCode }

                    // A non-2xx status throws IllegalStateException, not IOException, so callers
                    // catching only IOException will not see it.
                    if (responseCode in 200..299) {
                        inputStream
                    } else {
                        throw IllegalStateException("HTTP $responseCode")
                    }
                }
            }

        val entries = ArrayList<Any>()
        // This default header is kept when the playlist has none. If there are several, the last
        // one wins.
        var header: Any = PlaylistHeader()
        M3uParser().parse(stream).collect { item ->
            if (item is PlaylistHeader) header = item else entries.add(item)
        }

        return ParsedPlaylist(entries, header)
    }
}

/** A channel's picture quality as its name states it ("4k", "fhd", "hd", "sd", "mobil"). */
class StreamQuality(@JvmField val label: String) {
    companion object
}

object StreamQualityDetector {
    /** The first quality tag (CatalogDefaults.qualityTags) found in the name; null when none is. */
    @JvmStatic
    fun detect(name: String): StreamQuality? {
        val text = Normalizer.normalize(name, Normalizer.Form.NFKD).lowercase(Locale.ROOT)
        return CatalogDefaults.qualityTags.map { it as Pair<*, *> }
            .firstOrNull { (it.first as Regex).containsMatchIn(text) }
            ?.let { StreamQuality(it.second as String) }
    }
}

object CategoryRulesLoader {
    /** The stored categories of one kind by name: M3U groups have no remote id. */
    @JvmStatic
    fun load(db: SqlExecutor, providerId: String, kind: String): ChangeTracker =
        ChangeTracker(
            db.query("SELECT name FROM category WHERE provider_id = ? AND kind = ?", listOf(providerId, kind))
                .associate { row -> (row as Map<*, *>)["name"] as String? to row["name"] as String },
        )
}

/**
 * The M3U provider upsert: a new provider is put after the last one; an existing one keeps its
 * place and gets the new name, address, EPG address (the playlist's url-tvg) and user agent.
 */
class ProviderInsert(
    private val providerId: String,
    private val displayName: String,
    private val baseUrl: String,
    private val epgUrl: String?,
    private val userAgent: String?,
) : Transform {
    override fun apply(p0: Any?): Any {
        (p0 as SqlExecutor).execute(
            "INSERT INTO provider (id, kind, display_name, base_url, epg_url, user_agent, sort_order)\n" +
                "VALUES (?, 'm3u', ?, ?, ?, ?, (SELECT COALESCE(MAX(sort_order), -1) + 1 FROM provider))\n" +
                "ON CONFLICT(id) DO UPDATE SET\n    display_name = excluded.display_name,\n    base_url = excluded.base_url,\n" +
                "    epg_url = excluded.epg_url,\n    user_agent = excluded.user_agent",
            listOf(providerId, displayName, baseUrl, epgUrl, userAgent),
        )
        return Unit
    }
}

/**
 * Imports the M3U playlist at [location] (an address or a file) as provider [providerId]: the
 * provider row with the playlist's EPG address, then its groups as categories and its entries as
 * channels; [selected] null keeps the groups' earlier choice (new ones are imported).
 */
suspend fun ProviderStore.importM3u(
    providerId: String,
    displayName: String,
    location: String,
    userAgent: String?,
    selected: Set<String>?,
): SyncResult {
    val playlist = M3uSource.loadPlaylist(location) as ParsedPlaylist
    val header = playlist.header as PlaylistHeader
    pool.withWriteTransaction(ProviderInsert(providerId, displayName, location, header.epgUrl, userAgent))
    return pool.withWriteTransaction(M3uChannelSync(providerId, this, playlist.entries, selected, false)) as SyncResult
}
