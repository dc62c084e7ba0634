package unnamed

/** The frame the player waits for; cleared when playback stops moving (idle, underrun, seek, pause). */
class FrameQueue {
    @JvmField var pending: Any? = null
}
