package unnamed;

/** A command with its callback, sent through a channel (kind as the R8-merged class numbers it). */
public final class je {
    public final Object sender;
    public final cn5 command;
    public final dn5 callback;
    public final int kind;

    public je(Object sender, cn5 command, dn5 callback, int kind) {
        this.sender = sender;
        this.command = command;
        this.callback = callback;
        this.kind = kind;
    }
}
