/*
 * Immutable key of provider id, provider name and channel name; two keys are equal only when all
 * three fields match.
 */
package unnamed;

public final class Origin {
    public final String providerId;
    public final String providerName;
    public final String channelName;

    public Origin(String providerId, String providerName, String channelName) {
        // providerId and channelName must be non-null, since getClass() throws on null;
        // providerName is not checked.
        providerId.getClass();
        channelName.getClass();
        this.providerId = providerId;
        this.providerName = providerName;
        this.channelName = channelName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Origin)) {
            return false;
        }
        Origin origin = (Origin) other;
        return Objects2.areEqual(this.providerId, origin.providerId) && Objects2.areEqual(this.providerName, origin.providerName) && Objects2.areEqual(this.channelName, origin.channelName);
    }

    @Override
    public final int hashCode() {
        // Multiplies the provider id hash by 31, mixes in providerName through HashCodes.mix, then
        // adds the channel name's hash.
        return this.channelName.hashCode() + HashCodes.mix(this.providerId.hashCode() * 31, 31, (Object) this.providerName);
    }

    @Override
    public final String toString() {
        String str = this.providerId;
        String str2 = this.providerName;
        return StringBuilders.finish(StringBuilders.builderOf("Origin(providerID=", str, ", providerName=", str2, ", channelName="), this.channelName, ")");
    }
}
