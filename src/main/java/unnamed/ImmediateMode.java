/*
 * A stateless marker whose instances are interchangeable: equality goes by type alone, so each
 * instance hashes to 0 and prints "Immediately".
 */
package unnamed;

/** Compose's MarqueeAnimationMode.Immediately: all instances are equal. */
public final class ImmediateMode {
    @Override
    public boolean equals(Object other) {
        return other instanceof ImmediateMode;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Immediately";
    }
}
