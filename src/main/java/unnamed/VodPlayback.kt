package unnamed

/** The kind of a film or episode request; [resumeAt] is the position (s) to resume at, if any. */
class VodPlayback(@JvmField val resumeAt: Double?) : ByteUtil() {
    override fun toString() = "VodPlayback($resumeAt)"
}
