package unnamed;

/** BitrateGovernor's companion. */
public final class GovernorCompanion {
}
