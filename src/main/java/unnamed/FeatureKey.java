/*
 * Immutable pair of a ServiceKey and a Feature, used as a value key: equality, hashing and
 * printing all use exactly these two parts.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final ServiceKey key;
    public final Feature feature;

    public FeatureKey(ServiceKey serviceKey, Feature feature) {
        this.key = serviceKey;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object other) {

        if (other == null || !(other instanceof FeatureKey)) {
            return false;
        }
        FeatureKey b = (FeatureKey) other;
        // Both parts must match, and a difference in either gives false.
        if (BigEndianPack.equal(this.key, b.key)) {
            if (BigEndianPack.equal(this.feature, b.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order matters here, because key is hashed before feature.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        TaggedHolder holder = new TaggedHolder(this);
        holder.add("key", this.key);
        holder.add("feature", this.feature);
        return holder.toString();
    }
}
