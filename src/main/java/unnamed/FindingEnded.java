/*
 * Value event that pairs a finding with a duration, with equals, hashCode and toString built from
 * both fields.
 */
package unnamed;

public final class FindingEnded extends AnalysisEvent {
    public final PlaybackAnomaly finding;
    public final double duration;

    public FindingEnded(PlaybackAnomaly finding, double d) {
        this.finding = finding;
        this.duration = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FindingEnded) {
                FindingEnded findingEnded = (FindingEnded) obj;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which keeps equals consistent with Double.hashCode.
                if (this.finding.equals(findingEnded.finding) && Double.compare(this.duration, findingEnded.duration) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as the finding's hash times 31 plus the duration's hash,
        // matching the fields equals compares.
        return Double.hashCode(this.duration) + (this.finding.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FindingEnded(finding=" + this.finding + ", duration=" + this.duration + ")";
    }
}
