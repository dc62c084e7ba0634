/*
 * Immutable pairing of a payload with the start and end times it covers; no ordering between the
 * two times is checked.
 */
package unnamed;

public final class TimestampedValue {
    public final Payload value;
    public final long startTime;
    public final long endTime;

    public TimestampedValue(Payload value, long startTime, long endTime) {
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
