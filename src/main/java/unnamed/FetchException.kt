package unnamed

/** A stream or file could not be fetched or written; the message says why. */
class FetchException(message: String) : Exception(message)
