package unnamed

import java.io.IOException

/** The sender closed the connection in the middle of a pairing message. */
class ConnectionLostException : IOException("connection lost")
