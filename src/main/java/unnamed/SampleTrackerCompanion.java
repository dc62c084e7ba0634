package unnamed;

/** SampleTracker's companion (no members called). */
public final class SampleTrackerCompanion {
}
