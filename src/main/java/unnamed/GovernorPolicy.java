package unnamed;

/** The relay session a BitrateGovernor regulates for (its host). */
public final class GovernorPolicy {
    public static final GovernorPolicy DEFAULT = new GovernorPolicy();
}
