/*
 * Gives each of three anomaly subtypes a label, a formatted description and a numeric kind by
 * testing the concrete class with instanceof. Any other subclass falls through to
 * Preconditions3.noWhenBranchMatched in all three methods.
 */
package unnamed;

import java.util.Locale;

/** A flagged finding with a kind, a short label and a human-readable description. */
public abstract class PlaybackAnomaly {
    /** Short category label, e.g. "Fall (a) Drosselung". */
    public final String getLabel() {
        if (this instanceof RateThrottle) return "Fall (a) Drosselung";
        else if (this instanceof JumpGap) return "Fall (b) Lücken";
        else if (this instanceof ByteRate) return "Nebenbefund Byte-Rate";
        Preconditions3.noWhenBranchMatched();
        return null;
    }

    /** Description of the finding with its measured values. */
    public final String describe() {
        // Locale.ROOT keeps '.' as the decimal separator whatever the default locale; a rate of
        // 0.9 gives "Medienzeit-Rate 0.900× < 0.97×".
        if (this instanceof RateThrottle)
            return String.format(Locale.ROOT, "Medienzeit-Rate %.3f× < %.2f×",
                ((RateThrottle) this).rate, 0.97);
        else if (this instanceof JumpGap)
            return String.format(Locale.ROOT, "%d Sprung/Sprünge, zusammen %+.1f s",
                ((JumpGap) this).jumpCount, ((JumpGap) this).totalSeconds);
        else if (this instanceof ByteRate)
            return String.format(Locale.ROOT, "Byte-Rate %.2f× gegen Medienzeit %.2f×",
                ((ByteRate) this).byteRate, ((ByteRate) this).mediaRate);
        Preconditions3.noWhenBranchMatched();
        return null;
    }

    /**
     * Kinds 0, 1 and 2 follow the same subtype order as getLabel and describe.
     */
    public final int getKind() {
        if (this instanceof RateThrottle) return 0;
        else if (this instanceof JumpGap) return 1;
        else if (this instanceof ByteRate) return 2;
        Preconditions3.noWhenBranchMatched();
        return 0;
    }
}
