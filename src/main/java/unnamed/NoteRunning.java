/*
 * Holds two double measurements as an immutable value, with equality, hashing and a readable
 * toString built on both fields.
 */
package unnamed;

public final class NoteRunning extends Container
{
    public final double sinceFrame;
    public final double sinceBreak;

    public NoteRunning(double sinceFrame, double sinceBreak)
    {
        super(0);
        this.sinceFrame = sinceFrame;
        this.sinceBreak = sinceBreak;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof NoteRunning))
        {
            return false;
        }
        NoteRunning that = (NoteRunning) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from −0.0, which matches
        // Double.hashCode, so equal objects hash equally.
        if (Double.compare(this.sinceFrame, that.sinceFrame) != 0)
        {
            return false;
        }
        if (Double.compare(this.sinceBreak, that.sinceBreak) != 0)
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Equivalent to 31 × hash(sinceFrame) + hash(sinceBreak), so swapping the two values
        // usually changes the hash.
        return Double.hashCode(this.sinceBreak) + (Double.hashCode(this.sinceFrame) * 31);
    }

    @Override
    public final String toString()
    {
        return StringHelpers.appendDoubleTo(FormatUtils.startFormat(this.sinceFrame, "NoteRunning(sinceFrame=", ", sinceBreak="), this.sinceBreak, ")");
    }
}
