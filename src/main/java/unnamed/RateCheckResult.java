package unnamed;

/** A relay rate check's result (TooSoon, Ok). */
public abstract class RateCheckResult {}
