/*
 * Stateless value where every instance equals every other, with a constant hash built from the
 * same three scales that toString reports.
 */
package unnamed;

public final class CardScale {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            Class thisClass = CardScale.class;
            // The classes must match exactly, so null and any other type fall through to false.
            if (thisClass == otherClass) {
                CardScale cardScale = (CardScale) other;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F) + StringFormat.mixHash(1.1F, Float.hashCode(1.0F) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CardScale(scale=1.0, focusedScale=1.1, pressedScale=1.0)";
    }
}
