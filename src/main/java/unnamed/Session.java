/*
 * A value type for a URL and its expiry time in milliseconds; equality, hashing and the text form
 * all cover both fields.
 */
package unnamed;

public final class Session {
    public final String url;
    public final long expiresAtMillis;

    public Session(long expiresAtMillis,String url) {
        this.url = url;
        this.expiresAtMillis = expiresAtMillis;
    }
    @Override
    public final boolean equals(Object obj) {
        // url must be non-null, because equals and hashCode call methods on it.
        if (this != obj) {
            return obj instanceof Session &&
                this.url.equals(((Session)obj).url) &&
                ((Session)obj).expiresAtMillis == this.expiresAtMillis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = url.hashCode();
        // The hash is 31 × the url hash plus the hash of the expiry, covering the same fields that
        // equals compares.
        hash = hash * 31 + Long.hashCode(this.expiresAtMillis);
        return hash;
    }

    @Override
    public final String toString() {
        return "Session(url=" + url + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
