/*
 * Value object naming a watch target by kind and key with an optional duration in seconds,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class WatchTarget {
    public final String kind;
    public final String key;
    public final Integer durationSeconds;

    public WatchTarget(String kind, String key, Integer durationSeconds) {
        this.kind            = kind;
        this.key             = key;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchTarget)) return false;
        WatchTarget o = (WatchTarget) other;
        // kind and key are dereferenced directly, so both must be non-null; only durationSeconds
        // goes through Objects2.equal.
        return kind.equals(o.kind) && key.equals(o.key) && Objects2.equal(durationSeconds, o.durationSeconds);
    }

    @Override
    public int hashCode() {
        int result = HashCodes.addString(kind.hashCode() * 31, 31, key);
        // A null duration contributes 0 to the hash.
        return result + (durationSeconds != null ? durationSeconds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Helpers.startBuilder("WatchTarget(kind=", kind, ", key=", key, ", durationSeconds=")
                .append(durationSeconds).append(")").toString();
    }
}
