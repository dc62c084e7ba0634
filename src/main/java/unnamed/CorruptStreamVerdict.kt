package unnamed

/** The decoder error tracker's finding that the stream is coded wrongly; [message] says why. */
class CorruptStreamVerdict(@JvmField val message: String)
