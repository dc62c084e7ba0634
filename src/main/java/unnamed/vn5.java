package unnamed;

/** A command at a position, sent through a channel. */
public final class vn5 {
    public final zg4 channel;
    public final cn5 command;
    public final boolean flag;
    public final int index;

    public vn5(zg4 channel, cn5 command, boolean flag, int index) {
        this.channel = channel;
        this.command = command;
        this.flag = flag;
        this.index = index;
    }
}
