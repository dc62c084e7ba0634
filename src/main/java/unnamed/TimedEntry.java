/*
 * Subclass of ByteArrays that adds a mutable millisecond timestamp.
 */
package unnamed;

public final class TimedEntry extends ByteArrays {
    public long timestampMillis;
}
