package unnamed;

/** A relay renewal's return leg (RefreshStarted). */
public final class ReturnLeg {}
