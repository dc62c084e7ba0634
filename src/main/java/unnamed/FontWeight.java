/*
 * Ordered font weight limited to 1..1000; equality, ordering and hashing all use the numeric
 * weight alone, and named constants cover the common weights.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight SEMI_BOLD;
    public static final FontWeight NORMAL;
    public static final FontWeight MEDIUM;
    public static final FontWeight SEMI_BOLD_ALT;
    public static final FontWeight BOLD;
    public final int weight;

    static {
        // The nine weights from 100 to 900 are built into one array, the named constants sharing
        // their instances, and the array is handed to Objects2.listOf.
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        FontWeight weight400 = new FontWeight(400);
        FontWeight weight500 = new FontWeight(500);
        SEMI_BOLD = new FontWeight(600);
        FontWeight weight700 = new FontWeight(700);
        FontWeight weight800 = new FontWeight(800);
        FontWeight weight900 = new FontWeight(900);
        NORMAL = weight400;
        MEDIUM = weight500;
        // SEMI_BOLD_ALT is the very same instance as SEMI_BOLD, so the two are identical, not just
        // equal.
        SEMI_BOLD_ALT = SEMI_BOLD;
        BOLD = weight700;
        weights[3] = NORMAL;
        weights[4] = MEDIUM;
        weights[5] = SEMI_BOLD_ALT;
        weights[6] = BOLD;
        weights[7] = weight800;
        weights[8] = weight900;
        Objects2.listOf(weights);
    }

    public FontWeight(int weight) {
        // The field is set before the range check, so a weight of 0 or 1001 reaches
        // ArgumentChecks.fail with that value in the message.
        this.weight = weight;
        if (!(1 <= weight && weight < 1001)) {
            ArgumentChecks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with anything other than a FontWeight throws ClassCastException.
        FontWeight otherWeight = (FontWeight) other;
        return Objects2.compare(this.weight, otherWeight.weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) other).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return Format2.wrap(this.weight, "FontWeight(weight=", ")");
    }
}
