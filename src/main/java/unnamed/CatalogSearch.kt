package unnamed

import java.time.Instant

/**
 * Full-text search of the search screen: channels whose name matches (mapped back to the loaded
 * channels) and programmes of the coming week whose title, subtitle or description matches, each
 * with the name of the channel carrying its tvg id. A text without a word finds nothing.
 */
fun PlaybackManager.search(text: String): hl {
    val match = ProviderStore.toMatchQuery(text) ?: return hl(3, null)
    val loaded = channels.value
    val byRow = loaded.associateBy { it.providerId to it.id }
    val names = loaded.filter { it.tvgId != null }.associate { it.tvgId to it.name }
    val now = Instant.now().epochSecond
    return database.read { db ->
        val found = db.query(
            "SELECT channel.* FROM channel_fts\nJOIN channel ON channel.id = channel_fts.rowid\nWHERE channel_fts MATCH ?\nORDER BY rank LIMIT ?",
            listOf(match, 300),
        ).mapNotNull { row -> (row as Map<*, *>).let { byRow[it["provider_id"] as String to it["id"] as Long] } }
        val programmes = db.query(
            "SELECT epg_programme.* FROM epg_fts\nJOIN epg_programme ON epg_programme.id = epg_fts.rowid\n" +
                "WHERE epg_fts MATCH ? AND epg_programme.ends_at >= ? AND epg_programme.starts_at < ?\nORDER BY rank LIMIT ?",
            listOf(match, now, now + 604800, 100),
        ).map { row ->
            val programme = row as Map<*, *>
            val tvgId = programme["tvg_id"] as String
            ProgrammeEntry(
                programme["title"] as String,
                names[tvgId],
                Instant.ofEpochSecond(programme["starts_at"] as Long),
                Instant.ofEpochSecond(programme["ends_at"] as Long),
                tvgId,
            )
        }
        hl(found, programmes)
    }
}
