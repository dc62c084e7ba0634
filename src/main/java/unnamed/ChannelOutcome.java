/*
 * Wraps the result of a channel receive, which is either an element or a FailedMarker. The static
 * helpers work on the raw value, so callers need not build a wrapper. getOrNull maps any failure
 * to null. getOrThrow returns normally for an element, rethrows a closed channel's cause, and
 * fails in every other case.
 */
package unnamed;

public final class ChannelOutcome {
    /**
     * One shared failure marker instance.
     */
    public static final FailedMarker FAILED = new FailedMarker();
    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }

    /** The received element or failure marker under kotlinx's name for it (ChannelResult.holder; ContinuationTask kind 11). */
    public Object getHolder() {
        return value;
    }

    public static final Object getOrNull(Object value) {
        if (!(value instanceof FailedMarker)) {
            return value;
        }
        return null;
    }

    public static final void getOrThrow(Object value) {
        try {
            if (!(value instanceof FailedMarker)) {
                return;
            }
            // Only failure markers get this far. A ClosedMarker that has a cause rethrows that
            // exact throwable.
            if (value instanceof ClosedMarker) {
                Throwable cause = ((ClosedMarker) value).cause;
                if (cause != null) {
                    throw cause;
                }
                Preconditions3.fail("Trying to call 'getOrThrow' on a channel closed without a cause");
                return;
            }
            Preconditions3.fail("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, checked exceptions included, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ChannelOutcome) {
            Object other = ((ChannelOutcome) o).value;
            // Equality depends only on the wrapped value, so two outcomes that both hold null are
            // equal.
            if (Objects2.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A closed marker prints its own text rather than being wrapped in Value(...).
        if (value instanceof ClosedMarker) {
            return ((ClosedMarker) value).toString();
        }
        return "Value(" + value + ")";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of type erasure, so this throws the original throwable
        // without declaring or wrapping it.
        throw (T) thrown;
    }
}
