package unnamed;

/** A result of the relay's checks (splice, slot cadence, refusal, tolerated stall …). */
public abstract class BaseResult {
}
