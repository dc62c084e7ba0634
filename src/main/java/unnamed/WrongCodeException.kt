package unnamed

/** The sender's payload does not decrypt with the current pairing code or QR key. */
object WrongCodeException : Exception("wrong pairing code") {
    private fun readResolve(): Any = WrongCodeException
}
