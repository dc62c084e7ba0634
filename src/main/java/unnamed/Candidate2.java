/*
 * Immutable record of one channel offered by a provider, with equality, hashing and toString over
 * all five fields. providerId and providerName are called directly in equals and hashCode, so a
 * null in either throws there, while channelName and tier go through null-aware paths.
 */
package unnamed;

public final class Candidate2 {
    public final String providerId;
    public final String providerName;
    public final String channelName;
    public final int channelNumber;
    public final String tier;

    public Candidate2(int channelNumber, String providerId, String providerName, String channelName, String tier) {
        
        this.channelName = channelName;
        this.tier = tier;
        this.providerId = providerId;
        this.providerName = providerName;
        this.channelNumber = channelNumber;
    }

    /**
     * Two candidates are equal only when all five fields match, with channelNumber compared as a
     * primitive; channelName and tier go through KtUtils.areEqual instead of a direct equals call.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Candidate2 candidate;
            boolean result;
            check: {
                if (other instanceof Candidate2) {
                    candidate = (Candidate2)other;
                    if (this.providerId.equals(candidate.providerId) && this.providerName.equals(candidate.providerName) && KtUtils.areEqual(this.channelName, candidate.channelName) && this.channelNumber == candidate.channelNumber && KtUtils.areEqual(this.tier, candidate.tier)) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }

            return result;
        }
    }

    /**
     * Starts from providerId's hash times 31 and folds in providerName, channelName and
     * channelNumber with multiplier 31; tier is added last and counts as 0 when null.
     */
    @Override
    public final int hashCode() {
        int hash = HashCombiner.combineString(HashCombiner.combineString(this.providerId.hashCode() * 31, 31, this.providerName), 31, this.channelName);
        int withNumber = IntHashing.combineInt(this.channelNumber, hash, 31);
        return (this.tier == null ? 0 : this.tier.hashCode()) + withNumber;
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(StringBuilders.start("Candidate(providerID=", this.providerId, ", providerName=", this.providerName, ", channelName=").append(this.channelName)
                .append(", channelNumber=").append(this.channelNumber).append(", tier="), this.tier, ")");
    }
}
