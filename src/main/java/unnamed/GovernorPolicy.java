package unnamed;

/** The relay session a BitrateGovernor regulates for (its host). */
public final class GovernorPolicy {
}
