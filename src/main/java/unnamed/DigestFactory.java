package unnamed;

/** A relay path event (Refresh). */
public abstract class DigestFactory {}
