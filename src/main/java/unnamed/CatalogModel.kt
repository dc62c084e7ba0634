package unnamed

import java.time.Instant

/** A provider as the channel list names it. */
data class ProviderInfo(val id: String, val name: String)

/** One channel row's family position: its channel key and the family the importer gave it. */
data class ChannelCell(@JvmField val key: String, @JvmField val autoFamily: String)

/**
 * A live channel from the catalog. Its key is the tvg id, or the normalized name when the channel
 * has none (as the importer stores it). The family is the manual override if there is one,
 * otherwise the normalized name, and it is scoped to the provider.
 */
data class Channel @JvmOverloads constructor(
    @JvmField val id: Long?,
    @JvmField val providerId: String?,
    @JvmField val categoryId: Long?,
    @JvmField val name: String,
    @JvmField val normalized: String,
    @JvmField val streamUrl: String?,
    @JvmField val tvgId: String?,
    @JvmField val logoUrl: String?,
    @JvmField val qualityLabel: String?,
    @JvmField val archiveDays: Int,
    @JvmField val familyOverride: String? = null,
    /** The provider's stream id (remote_id), used in its catch-up URL. */
    @JvmField val streamId: String? = null,
    /** Catch-up: the mode (catchup_mode, "xc" for Xtream), the URL template (catchup_source), the
     * base a relative template or the utc query goes on (the stream URL for "append" and "shift"),
     * and the EPG shift in hours (tvg_shift). */
    @JvmField val archiveType: String? = null,
    @JvmField val urlTemplate: String? = null,
    @JvmField val catchupBase: String? = null,
    @JvmField val timeshiftHours: Int = 0,
    /** The name of the channel's category (its group in the channel list). */
    @JvmField val group: String? = null,
    /** The running position over all providers' channels (ProviderSyncer), from 1. */
    @JvmField val position: Int = 0,
    /** "XC1", "XC2", … by the provider's place when there is more than one provider (ProviderSyncer). */
    @JvmField val providerLabel: String? = null,
) {
    /**
     * The channel as ProviderSyncer builds it from a channel row (in ProviderSyncer's argument order;
     * the four trailing values and the default mask are those of the compiled data class and unused).
     */
    constructor(
        providerId: String, id: Long, position: Int, name: String, group: String, logoUrl: String?, tvgId: String?,
        normalized: String, streamUrl: String, qualityLabel: String?, archiveDays: Int, providerLabel: String?,
        timeshiftHours: Int, archiveType: String?, urlTemplate: String?, streamId: String?,
        unused1: Any?, unused2: Any?, unused3: Any?, unused4: Any?, mask: Int,
    ) : this(
        id, providerId, null, name, normalized, streamUrl, tvgId, logoUrl, qualityLabel, archiveDays, null, streamId,
        archiveType, urlTemplate, streamUrl.takeIf { archiveType in listOf("append", "shift") }, timeshiftHours, group,
        position, providerLabel,
    )

    val channelKey: String? get() = tvgId?.takeIf { it.isNotEmpty() } ?: normalized

    // The channel list's names for the logo, the provider, the key and the card's second line.
    @JvmField val logo: String? = logoUrl
    @JvmField val sourceId: String? = providerId
    @JvmField val channelId: String? = channelKey
    @JvmField val subtitle: String? = group
    /** The category (group) name, as the channel comparators read it (OrderComparator kinds 7, 23 parse its tier, as the HD+ filter does). */
    @JvmField val categoryName: String? = group
    /** The EPG id under the name the channel list's DE filter (StateUpdater case 14) reads. */
    @JvmField val epgId: String? = tvgId
    /** The provider and the key under the names the channel detail panel reads (its favourite key "sourceKey/itemKey"). */
    @JvmField val sourceKey: String? = providerId
    @JvmField val itemKey: String? = channelKey

    /** When the programme now on ends (epoch ms), as the now/next ticker last read it; not part of equality. */
    @Volatile @JvmField var nowEndMillis: Long? = null

    fun normalizedName(): String = normalized

    fun cell(): ChannelCell = ChannelCell(channelKey ?: "", normalized)

    fun familyKey(): String = familyOverride ?: normalized

    fun familyId(): String = "$providerId|${familyKey()}"

    companion object {
        /**
         * The compiled data class's copy with defaults as ProviderSyncer calls it:
         * a clear bit of [mask] takes the value given (bit 8 the stream URL, bit 13 the family override).
         */
        @JvmStatic
        fun copyWith(
            channel: Channel, streamUrl: String?, familyOverride: String?,
            unused1: Any?, unused2: Any?, unused3: Any?, unused4: Any?, unused5: Any?, unused6: Any?, mask: Int,
        ): Channel = channel.copy(
            streamUrl = if (mask and (1 shl 8) == 0) streamUrl else channel.streamUrl,
            familyOverride = if (mask and (1 shl 13) == 0) familyOverride else channel.familyOverride,
        )

        @JvmStatic
        fun fromRow(row: Map<*, *>): Channel = Channel(
            row["id"] as Long,
            row["provider_id"] as String,
            row["category_id"] as? Long,
            row["name"] as String,
            row["normalized_name"] as String,
            row["stream_url"] as? String,
            row["tvg_id"] as? String,
            row["logo_url"] as? String,
            row["quality"] as? String,
            ((row["catchup_days"] as? Long) ?: 0L).toInt(),
            null,
            row["remote_id"] as? String,
            row["catchup_mode"] as? String,
            row["catchup_source"] as? String,
            (row["stream_url"] as? String).takeIf { row["catchup_mode"] in listOf("append", "shift") },
            ((row["tvg_shift"] as? Long) ?: 0L).toInt(),
            group = row["category_name"] as? String,
        )
    }
}

/** A channel, VOD or series group of a provider. */
data class Category(
    @JvmField val id: Long,
    @JvmField val providerId: String,
    @JvmField val remoteId: String?,
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val imported: Boolean,
    @JvmField val channelCount: Int,
    @JvmField val sortOrder: Int,
) {
    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>): Category = Category(
            row["id"] as Long,
            row["provider_id"] as String,
            row["remote_id"] as? String,
            row["name"] as String,
            row["kind"] as String,
            row["is_imported"] as Long != 0L,
            (row["channel_count"] as Long).toInt(),
            (row["sort_order"] as Long).toInt(),
        )
    }
}

/** A film; `id` is the provider's stream id, which the stream URL and the watch key use. */
data class Movie(
    val providerId: String,
    val id: String,
    val title: String,
    val year: Int?,
    val poster: String?,
    val durationSeconds: Int?,
    val container: String?,
) {
    /** The catalog row (vod_item.id) when read from one; not part of the film's equality. */
    @JvmField var rowId: Long = 0

    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>): Movie = Movie(
            row["provider_id"] as String,
            row["remote_id"] as String,
            row["title"] as String,
            (row["year"] as? Long)?.toInt(),
            row["poster_url"] as? String,
            (row["duration_seconds"] as? Long)?.toInt(),
            row["container_extension"] as? String,
        ).also { it.rowId = row["id"] as? Long ?: 0L }
    }
}

/** A series; `id` is the provider's series id, `rowId` the catalog row its episodes hang on. */
data class Series(
    val providerId: String,
    val rowId: Long,
    val id: String,
    val title: String,
    val cover: String?,
) {
    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>): Series = Series(
            row["provider_id"] as String,
            row["id"] as Long,
            row["remote_id"] as String,
            row["title"] as String,
            row["poster_url"] as? String,
        )
    }
}

/** An episode; `id` is the provider's episode id. The catalog keeps no episode image. */
data class Episode(
    val id: String,
    val season: Int,
    val number: Int,
    val title: String?,
    val durationSeconds: Int?,
    val container: String?,
    val image: String? = null,
) {
    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>): Episode = Episode(
            row["remote_id"] as String,
            (row["season"] as Long).toInt(),
            (row["number"] as Long).toInt(),
            row["title"] as? String,
            (row["duration_seconds"] as? Long)?.toInt(),
            row["container_extension"] as? String,
        )
    }
}

/** One EPG programme; the DATETIME columns hold epoch seconds. */
data class Programme(
    @JvmField val id: Long,
    @JvmField val tvgId: String,
    @JvmField val start: Instant,
    @JvmField val end: Instant,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val category: String?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val iconUrl: String?,
) {
    companion object {
        @JvmStatic
        fun fromRow(row: Map<*, *>): Programme = Programme(
            row["id"] as Long,
            row["tvg_id"] as String,
            Instant.ofEpochSecond(row["starts_at"] as Long),
            Instant.ofEpochSecond(row["ends_at"] as Long),
            row["title"] as String,
            row["subtitle"] as? String,
            row["description"] as? String,
            row["category"] as? String,
            (row["season"] as? Long)?.toInt(),
            (row["episode"] as? Long)?.toInt(),
            row["icon_url"] as? String,
        )
    }
}

enum class NowPlayingKind { MOVIE, EPISODE, CATCHUP, TRAILER }

/** What the player shows for a film, an episode or a catch-up programme, keyed like its watch position. */
data class NowPlaying(
    val kind: NowPlayingKind,
    val title: String,
    val subtitle: String?,
    val image: String?,
    val durationSeconds: Int?,
    val key: String?,
)

/** The film or episode being played: its kind ("vod", "episode", "trailer") and watch key. */
data class WatchItem(val kind: String, val key: String, val durationSeconds: Int?)

/** A film's saved position (watch_state), as the poster's progress (StateUpdater case 16) reads it. */
class WatchRecord(@JvmField val positionSeconds: Int)
