package unnamed;

import java.util.LinkedHashMap;

/** Usage statistics of one key: total seconds, a count, and counts per tag. */
public final class UsageStats {
    public double totalSeconds;
    public int count;
    public final LinkedHashMap tagCounts;

    public UsageStats() {
        this(0.0, 0, new LinkedHashMap());
    }

    public UsageStats(double totalSeconds, int count, LinkedHashMap tagCounts) {
        this.totalSeconds = totalSeconds;
        this.count = count;
        this.tagCounts = tagCounts;
    }
}
