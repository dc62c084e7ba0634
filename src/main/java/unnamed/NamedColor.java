package unnamed;

/** A pair of two values (R8 gave it a colour's name). */
public class NamedColor {
    public final Object first;
    public final Object second;

    /** The same two values under the names the comparators read (OrderComparator kinds 4, 8, 12, 17). */
    public final Object payload;
    public final Object extra;
    /** The same two values under the names the stream info sheet's rows read. */
    public final Object label;
    public final Object value;

    public NamedColor(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.payload = first;
        this.extra = second;
        this.label = first;
        this.value = second;
    }

    /** Equal as kotlin's Pair is: by both values (ProviderLookup keys channels by provider and id). */
    @Override
    public boolean equals(Object other) {
        return other instanceof NamedColor && java.util.Objects.equals(first, ((NamedColor) other).first)
                && java.util.Objects.equals(second, ((NamedColor) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }
}
