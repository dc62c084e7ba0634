package unnamed

/** The player's retry controller; only its companion is referenced yet (ConverterFunction case 11's retryable errors). */
class PlaybackRetryController {
    companion object
}
