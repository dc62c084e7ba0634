package unnamed;

/** When a timed watch starts or ends (TimingConfig's start and end policy). */
public abstract class TimePolicy {}
