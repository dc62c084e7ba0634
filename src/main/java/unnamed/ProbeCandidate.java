package unnamed;

/** A source the failover may probe: the family's channel and how the events name it. */
public final class ProbeCandidate {
    public final Channel channel;
    public final String label;

    public ProbeCandidate(Channel channel, String label) {
        this.channel = channel;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
