package unnamed

/** A timestamp jump mpv warned about ("Invalid audio PTS: 5.000 -> -0.200"), in seconds. */
class PtsJump(@JvmField val from: Double, @JvmField val to: Double) {
    companion object {
        /** The two timestamps of such a warning. */
        @JvmField val PATTERN = Regex("(-?\\d+(?:\\.\\d+)?)\\s*->\\s*(-?\\d+(?:\\.\\d+)?)")
    }
}
