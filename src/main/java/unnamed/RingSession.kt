package unnamed

/** Where playback of the relay ring stands: the timeline base and the ring position it was bound to. */
class RingSession {
    @JvmField var startPts = 0L
    @JvmField var baseTime = 0L
    @JvmField var byteOffset = 0L
    @JvmField var segmentIndex = 0
    @JvmField var sequence = 0L
    @JvmField var generation = 0
}
