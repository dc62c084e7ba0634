/*
 * Immutable width and height pair of p57 values, where DEFAULT uses SizeSpec.DEFAULT for both
 * sides. Equality compares both sides with equals, and the hash is width hash times 31 plus height
 * hash. Both fields must be non-null, since equals, hashCode and toString call into them.
 */
package unnamed;

public final class Size
{
    public static final Size DEFAULT;
    public final p57 height;
    public final p57 width;

    static
    {
        SizeSpec spec = SizeSpec.DEFAULT;
        DEFAULT = new Size(spec, spec);
    }

    public Size(p57 width, p57 height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof Size) || !this.width.equals(((Size) other).width) || !this.height.equals(((Size) other).height))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString()
    {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode()
    {
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }
}
