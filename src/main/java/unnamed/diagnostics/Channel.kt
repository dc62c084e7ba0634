package unnamed.diagnostics

import unnamed.CatchupInfo
import unnamed.ChannelState

/**
 * One channel as its diagnostics show it (the catalog's channel [source] or one of its linked sources): its key [id]
 * ("provider/channel key"), its state, the provider's kind [type] ("xtream", "m3u") and [provider] name, the last
 * check's codec, bitrates (kbit/s), container and time ([lastChecked], epoch seconds; [reachable] null before a
 * check), its catch-up, the family's other sources and the transport pick.
 */
class Channel(
    @JvmField val source: unnamed.Channel,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val state: ChannelState,
    @JvmField val type: String?,
    @JvmField val provider: String?,
    @JvmField val codec: String,
    @JvmField val videoBitrate: Long,
    @JvmField val audioBitrate: Long,
    @JvmField val container: String,
    @JvmField val lastChecked: Long?,
    @JvmField val reachable: Boolean?,
    @JvmField val catchup: CatchupInfo?,
    @JvmField val alternatives: List<unnamed.Channel>,
    @JvmField val mode: StreamMode,
)
