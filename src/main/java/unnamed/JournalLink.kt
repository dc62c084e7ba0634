package unnamed

/** The journal link's state (JournalServer.linkState). */
sealed class LinkState {
    object Idle : LinkState()

    /** The link serves the journal until [session] expires. */
    data class Active(val session: Session) : LinkState()

    /** The link is being handed to another app (share sheet). */
    data class Sharing(val session: Session) : LinkState()

    data class Error(val message: String) : LinkState()

    /** The link's 30 s ran out (ServerStopJob's stopServerAfterLongDelay). */
    object TimedOut : LinkState()
}

/** ServerStopJob's names of the states. */
typealias LinkStateSharing = LinkState.Sharing
typealias LinkStateTimedOut = LinkState.TimedOut

/** No IPv4 address in the local network to serve the journal link on. */
class NoNetworkException : Exception("Kein lokales Netzwerk (WLAN oder Ethernet) verbunden.")
