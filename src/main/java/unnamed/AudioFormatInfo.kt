package unnamed

/** The audio format of a track as mpv reports it; null where mpv does not know it. */
class AudioFormatInfo(@JvmField val sampleRate: Int?, @JvmField val channels: Int?, @JvmField val codec: String?)
