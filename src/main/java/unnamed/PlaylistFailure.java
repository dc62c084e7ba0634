/*
 * Value object for a playlist failure: an optional status number and a required description, with
 * equality over both.
 */
package unnamed;

public final class PlaylistFailure {
    public final Integer status;
    public final String description;

    public PlaylistFailure(Integer status, String description) {
        this.status = status;
        this.description = description;
    }

    @Override
    public final String toString() {
        return "HLSPlaylistFailure(status=" + this.status + ", description=" + this.description + ")";
    }

    @Override
    public final int hashCode() {
        // A null status hashes as 0, so with status null and description "x" the hash is just
        // "x".hashCode().
        int statusHash = this.status == null ? 0 : this.status.hashCode();
        return statusHash * 31 + this.description.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaylistFailure) {
                PlaylistFailure that = (PlaylistFailure)other;
                // status goes through Objects2.equal while description uses equals directly, so a
                // null description throws NullPointerException.
                if (Objects2.equal(this.status, that.status) && this.description.equals(that.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
