/*
 * Immutable record of one stream access point: its offset, its decodeRaw and ptsRaw values, the
 * AccessUnitBoundary for its parameter sets, and an epoch, with value-style equals, hashCode and
 * toString.
 */
package unnamed;

public final class RandomAccessPoint
{
    public final long decodeRaw;
    public final int epoch;
    public final long offset;
    public final AccessUnitBoundary parameterSets;
    public final long ptsRaw;

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            // The longs and epoch compare by value but parameterSets by reference, so two points
            // holding equal but distinct boundary objects are unequal.
            if(!(obj instanceof RandomAccessPoint) || offset != ((RandomAccessPoint)obj).offset || decodeRaw != ((RandomAccessPoint)obj).decodeRaw || ptsRaw != ((RandomAccessPoint)obj).ptsRaw || parameterSets != ((RandomAccessPoint)obj).parameterSets || epoch != ((RandomAccessPoint)obj).epoch)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // This calls parameterSets.hashCode() directly, so parameterSets must be non-null for the
        // point to be hashed.
        return Integer.hashCode(epoch) + (parameterSets.hashCode() + FormatUtils.hashLong(FormatUtils.hashLong(Long.hashCode(offset) * 31, 31, decodeRaw), 31, ptsRaw)) * 31;
    }

    public final String toString()
    {
        StringBuilder builder = FormatUtils.startWithLong(offset, "RandomAccessPoint(offset=", ", decodeRaw=");
        builder.append(decodeRaw);
        builder.append(", ptsRaw=");
        builder.append(ptsRaw);
        builder.append(", parameterSets=");
        builder.append(parameterSets);
        builder.append(", epoch=");
        builder.append(epoch);
        builder.append(")");
        return builder.toString();
    }

    public RandomAccessPoint(long offset, long decodeRaw, long ptsRaw, AccessUnitBoundary accessunitboundary, int epoch)
    {
        this.offset = offset;
        this.decodeRaw = decodeRaw;
        this.ptsRaw = ptsRaw;
        parameterSets = accessunitboundary;
        this.epoch = epoch;
    }
}
