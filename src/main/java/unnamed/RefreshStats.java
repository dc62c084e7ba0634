/*
 * Value object holding an observed duration in seconds and two count maps, refreshes and
 * suppressed, from which describe builds a one-line German summary. describe totals each map, adds
 * per-key parts sorted by OrderComparator, and appends hourly rates only when at least 60 seconds
 * were observed. The constructor copies both input maps into new LinkedHashMaps, so later changes
 * to the caller's maps do not show here, and insertion order carries over into toString. equals
 * and hashCode cover all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class RefreshStats {

    /**
     * Mutable; it sets both the minutes shown and the per-hour rates.
     */
    public double observedSeconds;
    /**
     * Values are added up by CollectionUtil.sum and printed next to their keys, so they are
     * expected to be counts.
     */
    public final LinkedHashMap refreshes;
    public final LinkedHashMap suppressed;

    public RefreshStats(double sichtbareSekunden, Map abrufeJeNetz, Map unterdrückungJeGrund) {
        this.observedSeconds = sichtbareSekunden;
        this.refreshes = new LinkedHashMap(abrufeJeNetz);
        this.suppressed = new LinkedHashMap(unterdrückungJeGrund);
    }

    /** Aufbereitung für Anzeige. */
    public final String describe() {
        Object[] args = new Object[2];
        // Example: 1800 seconds gives 30.0 minutes, which %.0f prints as "30 min".
        double minutes = this.observedSeconds / 60.0;
        Locale locale = Locale.ROOT;
        LinkedHashMap refreshes = this.refreshes;
        args[0] = CollectionUtil.sum((Iterable) refreshes.values());
        args[1] = minutes;
        String summary = String.format(locale, "%d Erneuerung(en) in %.0f min", Arrays.copyOf(args, 2));
        double seconds = this.observedSeconds;
        // The hourly rate is the total divided by hours observed; below 60 seconds no rate is
        // shown, which also keeps a zero duration out of the divisor. Example: 12 refreshes over
        // 1800 s gives 12 / 0.5 = 24, appended as " ≈ 24/h".
        Double refreshRate = seconds < 60.0 ? null : Double.valueOf(CollectionUtil.sum((Iterable) refreshes.values()) / (this.observedSeconds / 3600.0));
        if (refreshRate != null) {
            summary = StringHelpers.concat2(summary,
                    String.format(locale, " ≈ %.0f/h",
                    Arrays.copyOf(new Object[]{Double.valueOf(refreshRate.doubleValue())}, 1)));
        }
        Iterable sortedRefreshes = CollectionUtil.sortedWith((Iterable) refreshes.entrySet(), new OrderComparator(21));
        ArrayList refreshParts = new ArrayList(CollectionUtils.sizeOrDefault(sortedRefreshes, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedRefreshes) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Each part is "key value", so a key A with value 3 becomes "A 3".
            refreshParts.add(key + " " + value);
        }
        // An empty map adds no parentheses, so the first part then ends at the count and any rate.
        if (!refreshParts.isEmpty()) {
            summary = summary + " (" + CollectionUtil.joinToString(refreshParts, ", ", null, null, null, 62) + ")";
        }
        LinkedHashMap suppressed = this.suppressed;
        int suppressedTotal = CollectionUtil.sum((Iterable) suppressed.values());
        // The suppressed total is printed even when it is zero.
        String text = summary + "; unterdrückt " + suppressedTotal;
        Iterable sortedSuppressed = CollectionUtil.sortedWith((Iterable) suppressed.entrySet(), new OrderComparator(22));
        ArrayList suppressedParts = new ArrayList(CollectionUtils.sizeOrDefault(sortedSuppressed, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedSuppressed) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            suppressedParts.add(key + " " + value);
        }
        if (!suppressedParts.isEmpty()) {
            text = text + " (" + CollectionUtil.joinToString(suppressedParts, ", ", null, null, null, 62) + ")";
        }
        Double suppressedRate = this.observedSeconds < 60.0 ? null : Double.valueOf(CollectionUtil.sum((Iterable) suppressed.values()) / (this.observedSeconds / 3600.0));
        if (suppressedRate != null) {
            double rate = suppressedRate.doubleValue();
            // The suppressed rate is added only when the total is above zero, whereas the refresh
            // rate appears even as 0/h once 60 seconds are reached.
            if (CollectionUtil.sum((Iterable) suppressed.values()) > 0) {
                return StringHelpers.concat2(text,
                        String.format(Locale.ROOT, " ≈ %.0f/h",
                        Arrays.copyOf(new Object[]{Double.valueOf(rate)}, 1)));
            }
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RefreshStats)) {
            return false;
        }
        RefreshStats recentRefreshStats = (RefreshStats) obj;
        return this.observedSeconds == recentRefreshStats.observedSeconds && Objects2.areEqual(this.refreshes, recentRefreshStats.refreshes) && Objects2.areEqual(this.suppressed, recentRefreshStats.suppressed);
    }

    @Override
    public final int hashCode() {
        // Folds the duration, refreshes and suppressed with multiplier 31, the same three fields
        // equals compares.
        return this.suppressed.hashCode() + ((this.refreshes.hashCode() + (Double.hashCode(this.observedSeconds) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(observedSeconds=" + this.observedSeconds + ", refreshes=" + this.refreshes + ", suppressed=" + this.suppressed + ")";
    }

    public RefreshStats() {
        // Zero seconds and two empty maps, so describe shows no rates and no per-key parts.
        this(0.0d, EmptyMaps.INSTANCE, EmptyMaps.INSTANCE);
    }
}
