package unnamed

/**
 * Buffer sizes by available memory: mpv's cache seconds, demuxer-max-bytes and
 * demuxer-max-back-bytes without timeshift, and the back buffer used with timeshift.
 */
enum class MemoryTier(
    val label: String,
    val cacheSeconds: Int,
    val maxBytes: String,
    val backBuffer: String,
    val backBytes: Long,
) {
    S("S", 15, "64MiB", "16MiB", 134217728L),
    L("L", 30, "150MiB", "50MiB", 536870912L),
}

class MemoryProfile(
    val tier: MemoryTier,
    val availableBytes: Long,
    val totalBytes: Long,
    val lowRamDevice: Boolean,
)
