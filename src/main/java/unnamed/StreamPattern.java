/*
 * Value object describing how a stream is delivered: a schedule class, plus an optional rate ratio
 * and mux bitrate. describe() turns it into a short German status text, and equality, hashing and
 * toString cover all three fields.
 */
package unnamed;

import java.util.Locale;

public final class StreamPattern {

    public final EmissionSchedule classification;
    public final Double rateRatio;
    public final Double muxBitrate;

    public StreamPattern(EmissionSchedule pattern, Double rateRatio, Double muxRateBps) {
        this.classification = pattern;
        this.rateRatio = rateRatio;
        this.muxBitrate = muxRateBps;
    }

    public final String describe() {

        String rate = null;
        Number ratio = this.rateRatio;

        // The rate text exists only when a ratio is present; Locale.ROOT keeps the dot separator,
        // so 1.234 becomes "Lieferrate 1.23× Echtzeit".
        if (ratio != null) {
            double d = ratio.doubleValue();
            Object[] args;
            args = new Object[]{d};
            rate = String.format(Locale.ROOT, "Lieferrate %.2f× Echtzeit", args);
        }

        EmissionSchedule pattern = this.classification;

        // Undetermined and unstable patterns leave out the rate text. For continuous and bursty
        // ones, the label and rate array passes through ArrayUtils.withoutNulls before being
        // joined with ", ".
        if (pattern instanceof UndeterminedPattern) {
            return "unbestimmt";
        } else if (pattern instanceof ContinuousPattern) {
            String[] d = new String[]{"kontinuierlich", rate};
            return ListUtils.joinToString(ArrayUtils.withoutNulls(d), ", ", null, null, null, 62);
        } else if (pattern instanceof BurstySchedule) {

            Object[] args = new Object[]{((BurstySchedule) pattern).intervalSeconds};
            // The interval is rounded to whole seconds: 4.6 gives "schubweise, Intervall 5 s".
            String intervall = String.format(Locale.ROOT, "schubweise, Intervall %.0f s", args);
            String[] d = new String[]{intervall, rate};

            return ListUtils.joinToString(ArrayUtils.withoutNulls(d), ", ", null, null, null, 62);
        } else if (pattern instanceof UnstablePattern) {
            int l = ((UnstablePattern) pattern).underruns;

            String suffix;
            // Makes the noun plural when needed: 1 gives "1 Underrun", and 3 gives "3 Underruns".
            if (l == 1) {
                suffix = "";
            } else {
                suffix = "s";
            }
            return "instabil, " + l + " Underrun" + suffix + " im Fenster";
        } else {
            // Any other EmissionSchedule subtype lands here; null is returned only if this call does not
            // throw.
            Preconditions3.noWhenBranchMatched();
            return null;
        }

    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamPattern)) {
            return false;
        }
        StreamPattern b = (StreamPattern) other;
        if (!EqualityChecks.areEqual(this.classification, b.classification)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.rateRatio, b.rateRatio)) {
            return false;
        }
        return EqualityChecks.areEqual(this.muxBitrate, b.muxBitrate);
    }

    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31, and a null double adds 0.
        // classification must not be null, or hashCode throws NullPointerException.
        int i = this.classification.hashCode() * 31;
        Double d = this.rateRatio;
        int i2 = 0;
        int hashCode;
        if (d == null) {
            hashCode = 0;
        } else {
            hashCode = d.hashCode();
        }
        int i3 = (i + hashCode) * 31;
        Double d2 = this.muxBitrate;
        if (d2 != null) {
            i2 = d2.hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        // Prints the third field under the label muxBitrateBitsPerSecond.
        StringBuilder sb = new StringBuilder("Pattern(classification=");
        sb.append(this.classification);
        sb.append(", rateRatio=");
        sb.append(this.rateRatio);
        sb.append(", muxBitrateBitsPerSecond=");
        sb.append(this.muxBitrate);
        sb.append(")");
        return sb.toString();
    }
}
