/*
 * Models a player buffering state with a fixed progress of 0.0, so every instance is equal to
 * every other, shares one hash and prints identically.
 */
package unnamed;

public final class BufferingState extends PlayerState {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BufferingState && Double.compare(0.0d, 0.0d) == 0);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.0d);
    }

    @Override
    public final String toString() {
        return "Buffering(progress=0.0)";
    }
}
