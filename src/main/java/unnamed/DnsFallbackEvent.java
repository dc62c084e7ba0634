package unnamed;

/** The relay fell back from its resolved address: the connection state that was not a DNS timing. */
public final class DnsFallbackEvent {
    public final SealedState state;

    public DnsFallbackEvent(SealedState state) {
        this.state = state;
    }
}
