/*
 * Immutable pair of millisecond values with value equality on both fields. The hash is 31 times
 * confirmedAfterMillis's hash plus waitedMillis's hash, and toString prints
 * Closure(confirmedAfterMillis=..., waitedMillis=...).
 */
package unnamed;

public final class ClosureTiming
{
    public final long confirmedAfterMillis;
    public final long waitedMillis;

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof ClosureTiming) || confirmedAfterMillis != ((ClosureTiming)obj).confirmedAfterMillis || waitedMillis != ((ClosureTiming)obj).waitedMillis)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return Long.hashCode(waitedMillis) + Long.hashCode(confirmedAfterMillis) * 31;
    }

    public final String toString()
    {
        StringBuilder builder = FormatUtils.startWithLong(confirmedAfterMillis, "Closure(confirmedAfterMillis=", ", waitedMillis=");
        return StringAppends.appendLongAndString(waitedMillis, ")", builder);
    }

    public ClosureTiming(long confirmedAfterMillis, long waitedMillis)
    {
        this.confirmedAfterMillis = confirmedAfterMillis;
        this.waitedMillis = waitedMillis;
    }
}
