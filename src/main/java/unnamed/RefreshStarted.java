/*
 * Connection state recording a refresh leg; equality, hash and text all come from that leg alone.
 */
package unnamed;

public final class RefreshStarted extends ConnectionState2 {
    public final ReturnLeg refresh;

    public RefreshStarted(ReturnLeg refresh) {
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object other) {
        // A null refresh makes hashCode throw, and makes equals throw for any other
        // RefreshStarted, since refresh.equals is called directly.
        if (this != other) {
            if (other instanceof RefreshStarted) {
                RefreshStarted refreshStarted = (RefreshStarted)other;
                if (this.refresh.equals(refreshStarted.refresh)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.refresh.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshStarted(refresh=" + this.refresh + ")";
    }
}
