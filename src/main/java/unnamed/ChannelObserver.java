package unnamed;

/** An observer of ChannelController's first kind (a play-services callback R8 merged there), by flag; its body is not in the tree. */
public final class ChannelObserver {
    public final ChannelController controller;
    public final boolean flag;

    public ChannelObserver(ChannelController controller, boolean flag) {
        this.controller = controller;
        this.flag = flag;
    }
}
