/*
 * Immutable value holding a hint's text, an optional revert title and action, an optional
 * countdown status and two flags. The masked constructor decides which optional parts are kept,
 * and the shorter constructors feed it fixed masks. Equality, hashing and toString cover all six
 * fields.
 */
package unnamed;

public final class Hint {
    public final String text;

    public final String revertTitle;

    public final RevertAction revert;

    public final SourceStatus countdown;

    public final boolean sourceDead;

    public final boolean providerFallback;

    /**
     * Mask bit 8 drops the countdown; bits 16 and 32 clear sourceDead and providerFallback.
     */
    public Hint(String text, String revertTitle, RevertAction revert, SourceStatus countdown,
                int mask) {
        // Fails fast with a NullPointerException when text is null, since hashCode later
        // dereferences text without a null check.
        text.getClass();
        SourceStatus status = ((mask & 8) != 0) ? null : countdown;
        // A set bit means the default applies, and for both flags the default is false, so each
        // flag is true only when its bit is clear. For example, mask 48 sets bits 16 and 32 and
        // gives false for both.
        boolean dead = (mask & 16) == 0;
        boolean fallback = (mask & 32) == 0;
        this.text = text;
        this.revertTitle = revertTitle;
        this.revert = revert;
        this.countdown = status;
        this.sourceDead = dead;
        this.providerFallback = fallback;
    }

    /** Without a countdown, source-dead or provider-fallback mark (Kotlin's defaults). */
    public Hint(String text, String revertTitle, RevertAction revert) {
        // Mask 56 sets bits 8, 16 and 32, so the countdown is dropped and both flags end false.
        this(text, revertTitle, revert, null, 56);
    }

    public Hint(String text, String revertTitle, RevertAction revert, SourceStatus countdown) {
        // Mask 48 leaves bit 8 clear, so the given countdown is kept, while bits 16 and 32 make
        // both flags false.
        this(text, revertTitle, revert, countdown, 48);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Hint)) return false;
        Hint h = (Hint) other;
        if (!Checks.equalValues(this.text, h.text)) return false;
        if (!Checks.equalValues(this.revertTitle, h.revertTitle)) return false;
        if (!Checks.equalValues(this.revert, h.revert)) return false;
        // Countdown is compared by identity rather than through Checks.equalValues like the fields
        // before it.
        if (this.countdown != h.countdown) return false;
        if (this.sourceDead != h.sourceDead) return false;
        return this.providerFallback == h.providerFallback;
    }

    @Override
    public int hashCode() {
        // Each field's hash is accumulated with multiplier 31, and null optional fields contribute
        // 0.
        int result = text.hashCode() * 31;
        result = result + (revertTitle == null ? 0 : revertTitle.hashCode());
        result = result * 31;
        result = result + (revert == null ? 0 : revert.hashCode());
        result = result * 31;
        result = result + (countdown == null ? 0 : countdown.hashCode());
        result = result * 31;
        // The sourceDead step goes through BoolHashing.mixBoolean with the running value and 31,
        // and providerFallback's hash is then added without a further multiply.
        result = BoolHashing.mixBoolean(result, 31, sourceDead);
        return result + Boolean.hashCode(providerFallback);
    }

    @Override
    public String toString() {
        return "Hint(text=" + text
                + ", revertTitle=" + revertTitle
                + ", revert=" + revert
                + ", countdown=" + countdown
                + ", sourceDead=" + sourceDead
                + ", providerFallback=" + providerFallback + ")";
    }
}
