/*
 * Immutable request timing record holding the protocol, four phase durations and the remote
 * endpoint, with value equality, hashing and a readable toString.
 */
package unnamed;

/**
 * Timing metrics of a request. The TLS time and the remote address may be null.
 */
public final class Metrics2 {
    public final String protocolName;
    public final Double dnsTime;
    public final Double connectTime;
    public final Double tlsTime;
    public final Double timeToFirstByte;
    public final String remoteAddress;
    public final Integer remotePort;

    public Metrics2(String protocolName, Double dnsTime, Double connectTime, Double tlsTime, Double timeToFirstByte, String remoteAddress, Integer remotePort) {
        
        this.protocolName = protocolName;
        this.dnsTime = dnsTime;
        this.connectTime = connectTime;
        this.tlsTime = tlsTime;
        this.timeToFirstByte = timeToFirstByte;
        this.remoteAddress = remoteAddress;
        this.remotePort = remotePort;
    }

    /**
     * Compares all seven fields. tlsTime and remoteAddress go through KtUtils.areEqual; the others
     * call equals on this instance's fields, so a null in any of them throws rather than returning
     * false. Double.equals compares bit patterns, so 0.0 and -0.0 count as different times.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Metrics2) {
                Metrics2 metrics = (Metrics2)other;
                if (this.protocolName.equals(metrics.protocolName) && this.dnsTime.equals(metrics.dnsTime) && this.connectTime.equals(metrics.connectTime) && KtUtils.areEqual(this.tlsTime, metrics.tlsTime) && this.timeToFirstByte.equals(metrics.timeToFirstByte) && KtUtils.areEqual(this.remoteAddress, metrics.remoteAddress) && this.remotePort.equals(metrics.remotePort)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses a 31-multiplier fold in field order, adding 0 for a null tlsTime or remoteAddress, so
     * instances equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        int result = this.protocolName.hashCode();
        result = result * 31 + this.dnsTime.hashCode();
        result = result * 31 + this.connectTime.hashCode();
        result = result * 31 + (this.tlsTime == null ? 0 : this.tlsTime.hashCode());
        result = result * 31 + this.timeToFirstByte.hashCode();
        result = result * 31 + (this.remoteAddress != null ? this.remoteAddress.hashCode() : 0);
        result = result * 31 + this.remotePort.hashCode();
        return result;
    }

    /**
     * The labels drop the Time suffix, e.g. dns= for dnsTime.
     */
    @Override
    public final String toString() {
        return "Metrics(protocolName=" + this.protocolName + ", dns=" + this.dnsTime + ", connect=" + this.connectTime + ", tls=" + this.tlsTime + ", timeToFirstByte=" + this.timeToFirstByte + ", remoteAddress=" + this.remoteAddress + ", remotePort=" + this.remotePort + ')';
    }
}
