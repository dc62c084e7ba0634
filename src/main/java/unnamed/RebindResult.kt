package unnamed

/** Where a rebind put the relay ring ([RingSession]'s fields), and the segment mpv seeks to (null: none). */
class RebindResult(
    @JvmField val startPts: Long,
    @JvmField val baseTime: Long,
    @JvmField val byteOffset: Long,
    @JvmField val segmentIndex: Int,
    @JvmField val sequence: Long,
    @JvmField val generation: Int,
    @JvmField val seekIndex: Int?,
)
