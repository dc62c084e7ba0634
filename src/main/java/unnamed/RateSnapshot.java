package unnamed;

/** The relay's rate report at a rate event (RateMonitor). */
public final class RateSnapshot {}
