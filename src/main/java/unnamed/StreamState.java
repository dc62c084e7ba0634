/*
 * Mutable holder for a StreamTimer and a long deadline, with no behaviour of its own.
 */
package unnamed;

public final class StreamState extends Objects2 {
    public StreamTimer timer;
    public long deadline;
}
