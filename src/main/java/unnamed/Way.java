/*
 * Value class for two strings, either of which may be null. Equality compares both through
 * Objects2.equal, hashCode handles null fields itself, and toString joins five pieces through
 * Helpers.concatFive.
 */
package unnamed;

public final class Way {
    public final String endpoint;
    public final String quality;

    public Way(String endpoint, String quality) {

        this.endpoint = endpoint;
        this.quality = quality;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Way) {
                Way that = (Way)other;
                return Objects2.equal(this.endpoint, that.endpoint)
                        && Objects2.equal(this.quality, that.quality);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        String endpoint = this.endpoint;
        // A null field contributes 0. For example, Way("a", "b") hashes to 97 * 31 + 98 = 3105,
        // and Way(null, "b") hashes to 98.
        int result = (endpoint != null ? endpoint.hashCode() : 0) * 31;
        String quality = this.quality;
        result += quality != null ? quality.hashCode() : 0;
        return result;
    }

    public final String toString() {return Helpers.concatFive("Way(endpoint=", this.endpoint, ", quality=", this.quality, ")");}
}
