package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin stdlib comparison functions under a guessed holder name. */
public final class Comparisons {

    private Comparisons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
