package unnamed;

/** How a relay source emits its data (Bursty). */
public abstract class EmissionSchedule {}
