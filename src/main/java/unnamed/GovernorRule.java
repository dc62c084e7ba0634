package unnamed;

/** A rule the relay's rate governor applies (RateGovernor). */
public abstract class GovernorRule {
}
