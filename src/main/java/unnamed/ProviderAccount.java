/*
 * Immutable value for one provider account, as built by ProviderLookup from a provider table row.
 * Equality and hashing cover all four fields, and a null status or expiry adds 0 to the hash.
 */
package unnamed;

public final class ProviderAccount {
    public final String displayName;
    public final String kind;
    public final String accountStatus;
    public final Long expiresAtEpochSeconds;

    public ProviderAccount(String displayName, String kind, String accountStatus, Long expiresAtEpochSeconds) {
        // displayName must be non-null; kind should be non-null too, because equals calls
        // kind.equals directly, and ProviderLookup substitutes an empty string when it is missing.
        displayName.getClass();
        this.displayName = displayName;
        this.kind = kind;
        this.accountStatus = accountStatus;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderAccount)) {
            return false;
        }
        ProviderAccount providerAccount = (ProviderAccount) other;
        return Objects2.areEqual(this.displayName, providerAccount.displayName) && this.kind.equals(providerAccount.kind) && Objects2.areEqual(this.accountStatus, providerAccount.accountStatus) && Objects2.areEqual(this.expiresAtEpochSeconds, providerAccount.expiresAtEpochSeconds);
    }

    @Override
    public final int hashCode() {
        int hashCode = HashCodes.mix(this.displayName.hashCode() * 31, 31, this.kind);
        String str = this.accountStatus;
        // Each step multiplies by 31 before the next field is added, and a null optional field
        // adds 0.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.expiresAtEpochSeconds;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.displayName;
        String str2 = this.kind;
        String str3 = this.accountStatus;
        Long l = this.expiresAtEpochSeconds;
        StringBuilder sb = StringBuilders.builderOf("ProviderAccount(displayName=", str, ", kind=", str2, ", accountStatus=");
        sb.append(str3);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
