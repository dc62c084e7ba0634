package unnamed

/** The audio format of the stream as far as known: sample rate, channel count, codec name. */
class AudioFormatInfo(@JvmField val sampleRate: Int?, @JvmField val channels: Int?, @JvmField val codec: String?)
