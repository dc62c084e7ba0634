package unnamed;

/** One end of a relay reconnect (ReconnectedEvent's from / to). */
public final class ConnectionEndpoint {}
