package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

/**
 * A predicate on timed entries against a cutoff. Kind 8: a (time, count) pair (NamedColor with an
 * Instant first) older than the cutoff.
 */
public final class ByInstant implements Function1<Object, Boolean> {
    public final Instant cutoff;
    public final int kind;

    public ByInstant(Instant cutoff, int kind) {
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        if (this.kind != 8) {
            throw new IllegalStateException("ByInstant kind " + this.kind);
        }
        return ((Instant) ((NamedColor) entry).first).isBefore(this.cutoff);
    }
}
