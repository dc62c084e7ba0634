package unnamed

/** The sender broke the message order of the pairing protocol or sent a malformed message. */
object UnexpectedMessageException : Exception("unexpected pairing message") {
    private fun readResolve(): Any = UnexpectedMessageException
}
