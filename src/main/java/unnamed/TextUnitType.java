/*
 * Wraps a packed long as a text unit type; equality and hashing use that value, and toString names
 * it.
 */
package unnamed;

public final class TextUnitType {
    public final long packedValue;

    public TextUnitType(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsValue(long first, long second) {
        return first == second;
    }

    public static String unitName(long j) {
        // Only three exact values have names: 0 gives Unspecified, 4294967296 (1L << 32) gives Sp
        // and 8589934592 (2L << 32) gives Em. Any other value, such as 1, prints Invalid.
        return equalsValue(j, 0L) ? "Unspecified" : equalsValue(j, 4294967296L) ? "Sp" : equalsValue(j, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TextUnitType) && this.packedValue == ((TextUnitType) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return TextUnitType.unitName(this.packedValue);
    }
}
