package unnamed;

/** A relay rate event (RateMonitor). */
public abstract class RateEvent {}
