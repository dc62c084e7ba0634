/*
 * Value record of a connection's duration in seconds, a byte count and an early flag, with value
 * equality, hashing and a readable string.
 */
package unnamed;

public final class PendingEof {

    public final double connectionSeconds;
    public final long bytes;
    public final boolean early;

    public PendingEof(double connectionSeconds, long bytes, boolean early) {
        this.connectionSeconds = connectionSeconds;
        this.bytes = bytes;
        this.early = early;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof PendingEof that) {
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct.
            if (Double.compare(this.connectionSeconds, that.connectionSeconds) != 0) return false;
            if (this.bytes != that.bytes) return false;
            return this.early == that.early;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, folded with multiplier 31, so equal records hash
        // alike.
        int hash = CodegenHelpers.mixLong(Double.hashCode(this.connectionSeconds) * 31, 31, this.bytes);
        return Boolean.hashCode(this.early) + hash;
    }

    @Override
    public String toString() {
        return CodegenHelpers.builderOf(this.connectionSeconds, "PendingEOF(connectionSeconds=", ", bytes=")
                .append(this.bytes).append(", early=").append(this.early).append(")").toString();
    }
}
