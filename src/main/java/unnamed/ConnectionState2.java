package unnamed;

/** The relay connection's state (Connected, Probe, RefreshStarted). */
public abstract class ConnectionState2 {}
