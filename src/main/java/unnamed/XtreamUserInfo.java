/*
 * Immutable record of six nullable account fields with value semantics: equals and hashCode cover
 * the same six fields in the same order, and toString lists each field as name=value.
 */
package unnamed;

public final class XtreamUserInfo {
    public static final XtreamUserInfoCompanion Companion = new XtreamUserInfoCompanion();
    public final String username;
    public final String status;
    public final String expDate;
    public final Integer maxConnections;
    public final Integer activeConnections;
    public final Integer auth;

    public XtreamUserInfo(String username, String status, String expDate, Integer maxConnections, Integer activeConnections, Integer auth) {
        this.username = username;
        this.status = status;
        this.expDate = expDate;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
        this.auth = auth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamUserInfo)) {
            return false;
        }
        XtreamUserInfo xtreamUserInfo = (XtreamUserInfo) obj;
        // Compares each field with Objects2.areEqual in declaration order and stops at the first
        // mismatch.
        return Objects2.areEqual(this.username, xtreamUserInfo.username) && Objects2.areEqual(this.status, xtreamUserInfo.status) && Objects2.areEqual(this.expDate, xtreamUserInfo.expDate) && Objects2.areEqual(this.maxConnections, xtreamUserInfo.maxConnections) && Objects2.areEqual(this.activeConnections, xtreamUserInfo.activeConnections) && Objects2.areEqual(this.auth, xtreamUserInfo.auth);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as hash * 31 + field hash, with null counting as 0; all six null gives
        // 0, and username "a" (hash 97) with the rest null gives 97 * 31^5 = 2777027647, which
        // wraps to -1517939649 in int arithmetic.
        String name = this.username;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        String statusValue = this.status;
        int hash2 = (hash + (statusValue == null ? 0 : statusValue.hashCode())) * 31;
        String expiry = this.expDate;
        int hash3 = (hash2 + (expiry == null ? 0 : expiry.hashCode())) * 31;
        Integer max = this.maxConnections;
        int hash4 = (hash3 + (max == null ? 0 : max.hashCode())) * 31;
        Integer active = this.activeConnections;
        int hash5 = (hash4 + (active == null ? 0 : active.hashCode())) * 31;
        Integer authValue = this.auth;
        return hash5 + (authValue != null ? authValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field prints as "null", for example XtreamUserInfo(username=null, status=null,
        // expDate=null, maxConnections=null, activeConnections=null, auth=null).
        StringBuilder sb = new StringBuilder("XtreamUserInfo(username=").append(this.username).append(", status=").append(this.status).append(", expDate=");
        sb.append(this.expDate);
        sb.append(", maxConnections=");
        sb.append(this.maxConnections);
        sb.append(", activeConnections=");
        sb.append(this.activeConnections);
        sb.append(", auth=");
        sb.append(this.auth);
        sb.append(")");
        return sb.toString();
    }
}
