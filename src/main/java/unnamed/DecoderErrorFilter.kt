package unnamed

/** Which mpv log lines are decoder errors: error or fatal lines of the audio/video decoder modules. */
object DecoderErrorFilter {
    private val DECODER_MODULES = setOf("vd", "ad", "ffmpeg/video", "ffmpeg/audio")

    @JvmStatic
    fun isDecoderError(prefix: String, level: String): Boolean =
        (level == "error" || level == "fatal") && prefix in DECODER_MODULES
}
