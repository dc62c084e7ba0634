/*
 * Holds a captured group's text and index range with value equality over the text and both range
 * ends; hashCode uses the same three parts, so equal groups hash alike.
 */
package unnamed;

import java.util.Objects;

/** kotlin's MatchGroup (a data class): a captured group's text and its index range in the input. */
public final class CapturedGroup {
    public final String value;
    public final IntSpan range;

    public CapturedGroup(String value, IntSpan range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapturedGroup)) {
            return false;
        }
        CapturedGroup group = (CapturedGroup) other;
        return value.equals(group.value) && range.first == group.range.first && range.last == group.range.last;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, range.first, range.last);
    }

    @Override
    public String toString() {
        // Gives e.g. MatchGroup(value=ab, range=2..3) for text "ab" with range first 2 and last 3.
        return "MatchGroup(value=" + value + ", range=" + range.first + ".." + range.last + ")";
    }
}
