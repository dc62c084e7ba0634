/*
 * Holds a parcelable name and version pair whose version can come from a long field or fall back
 * to an int field. Equality, hashing, toString and parceling all go through getVersion, so two
 * features with the same name and resolved version act as equal however their version was stored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Feature extends SafeParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new CreatorFactory(0);
    public final long legacyVersion;
    public final int min;
    public final String platform;

    /**
     * With legacyVersion 1, getVersion returns 1 and min is never used.
     */
    public Feature() {
        this.platform = "CLIENT_TELEMETRY";
        this.legacyVersion = 1L;
        this.min = -1;
    }

    /**
     * Parameter order is (version, min, name), which differs from the field order.
     */
    public Feature(long j, int i, String str) {
        this.platform = str;
        this.min = i;
        this.legacyVersion = j;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Feature) {
            Feature feature = (Feature) o;
            String str = this.platform;
            // Names match when they are equal strings or both null.
            if ((str != null && str.equals(feature.platform)) || (this.platform == null && feature.platform == null)) {
                // Compares resolved versions, so Feature(-1, 5, "x") equals Feature(5, 0, "x")
                // because both resolve to 5.
                if (getVersion() == feature.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Falls back to the int value when the long one is unset (-1).
    public final long getVersion() {
        long j = legacyVersion;
        return j == -1 ? (long) this.min : j;
    }

    @Override
    public final int hashCode() {
        // Uses the same name and resolved version that equals compares, so equal features get
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.platform, getVersion()});
    }

    @Override
    public final String toString() {
        TaggedHolder holder = new TaggedHolder(this);
        holder.add("name", this.platform);
        holder.add("version", Long.valueOf(getVersion()));
        return holder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = DelayUtils.beginObjectHeader(parcel, 20293);
        DelayUtils.writeString(parcel, 1, this.platform);
        // The parcel holds field 1 as the name, field 2 as min, and field 3 as the resolved
        // version instead of the raw legacyVersion. A reader of field 3 therefore never sees -1
        // when min is set.
        DelayUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.min);
        long version = getVersion();
        DelayUtils.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        DelayUtils.finishObjectHeader(parcel, header);
    }
}
