package unnamed;

/** A source the failover may probe: the family's channel and how the events name it. */
public final class ProbeCandidate {
    public final Channel channel;
    public final String label;
    /** What the events add in brackets after the label (ConverterFunction case 2); null when nothing. */
    public String detail;

    public ProbeCandidate(Channel channel, String label) {
        this.channel = channel;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
