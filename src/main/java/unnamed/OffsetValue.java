/*
 * Value wrapper for one long offset: equal to any OffsetValue with the same offset, hashed with
 * Long.hashCode and printed as Offset(offset=...). It passes a fixed 12 to ValueBase.
 */
package unnamed;

public final class OffsetValue
        extends ValueBase
{
    public final long offset;

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof OffsetValue) || offset != ((OffsetValue)obj).offset)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return Long.hashCode(offset);
    }

    public final String toString()
    {
        return LongFormat.wrap(offset, "Offset(offset=", ")");
    }

    public OffsetValue(long l)
    {
        super(12);
        offset = l;
    }
}
