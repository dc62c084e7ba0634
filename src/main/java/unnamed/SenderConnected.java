/*
 * A connection event naming the device that connected. Two events are equal when their device ids
 * are equal.
 */
package unnamed;

public final class SenderConnected extends ConnectionEvent {
    public final String deviceId;

    public SenderConnected(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SenderConnected)) return false;
        SenderConnected other = (SenderConnected) o;
        // deviceId is dereferenced directly, so an event built with a null id throws
        // NullPointerException from equals.
        return deviceId.equals(other.deviceId);
    }

    @Override
    public int hashCode() {
        // Like equals, this needs a non-null deviceId.
        return deviceId.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is device rather than deviceId.
        return "SenderConnected(device=" + deviceId + ")";
    }
}
