package unnamed

/** After [attempts] failed audio output starts: no more tries. */
class AudioGiveUp(@JvmField val attempts: Int)
