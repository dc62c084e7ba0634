package unnamed

/** After a failed audio output start: reopen it, forcing 48 kHz stereo first if [forceStereo]. */
class AudioRetry(@JvmField val forceStereo: Boolean, @JvmField val attempt: Int)
