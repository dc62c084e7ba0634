package unnamed;

/**
 * The EPG's chosen entry under its R8 name, as ArgumentedFunction selector 8 sets it when a programme is picked:
 * the channel and the programme.
 */
public final class EntryState {
    public final Channel channel;
    public final Programme programme;

    public EntryState(Channel channel, Programme programme) {
        this.channel = channel;
        this.programme = programme;
    }
}
