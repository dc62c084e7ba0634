/*
 * Bundles two independent MessageQueue instances, inbox and outbox, each created new per
 * ChannelPair.
 */
package unnamed;

public final class ChannelPair extends FloatMath {

    public final MessageQueue inbox;
    public final MessageQueue outbox;

    public ChannelPair() {
        this.inbox = new MessageQueue();
        this.outbox = new MessageQueue();

    }

}
