package unnamed;

/** The governor's emission phases: full rate, then 0.97 and 0.92 of it (BitrateGovernor.getRateMultiplier). */
public enum GovernorPhase {
    NORMAL, SLOWER, SLOWEST
}
