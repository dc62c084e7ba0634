/*
 * Holds backoff settings whose only stored part is the delay list, set from
 * ExponentialBackoff.BACKOFF_STEPS when an instance is built. The other settings (15.0, 2, 60.0,
 * 4.0 and 180.0) appear only as literals inside equals, hashCode and toString. DEFAULT is a shared
 * instance built by the same constructor.
 */
package unnamed;

import java.util.List;

public final class BackoffSettings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public static final BackoffSettings DEFAULT = new BackoffSettings();
    public final List delays;

    /**
     * Each instance stores a reference to the same BACKOFF_STEPS list object.
     */
    public BackoffSettings() {
        ExponentialBackoff.Companion.getClass();
        List BACKOFF_STEPS = ExponentialBackoff.BACKOFF_STEPS;
        this.delays = BACKOFF_STEPS;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackoffSettings) {
                BackoffSettings backoffSettings = (BackoffSettings) obj;
                // The literal comparisons are between equal constants, so the result depends only
                // on the two delay lists.
                return Double.compare(15.0d, 15.0d) == 0 && Double.compare(60.0d, 60.0d) == 0 && this.delays.equals(backoffSettings.delays) && Double.compare(4.0d, 4.0d) == 0 && Double.compare(180.0d, 180.0d) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(180.0d) + FormatUtils.combineDouble(4.0d, BoolHashing.combineList(FormatUtils.combineDouble(60.0d, StringHelpers.combineHash(2, Double.hashCode(15.0d) * 31, 31), 31), 31, this.delays), 31);
    }

    public final String toString() {
        return "Settings(shortLived=15.0, strikesNeeded=2, healthyAfter=60.0, delays=" + this.delays + ", lingerDelay=4.0, lingerWindow=180.0)";
    }
}
