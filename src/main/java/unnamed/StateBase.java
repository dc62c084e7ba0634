package unnamed;

/** A source's availability state (Unavailable). */
public abstract class StateBase {}
