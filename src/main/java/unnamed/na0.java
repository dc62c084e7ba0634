package unnamed;

import kotlinx.coroutines.channels.Channel;

/** kotlinx's Channel under its R8 name, as Compose's snapshotFlow (CoroutineTask case 14) waits on it: u is receive. */
public final class na0 {
    public final Channel<Object> channel;

    public na0(Channel<Object> channel) {
        this.channel = channel;
    }

    public Object u(ho0 completion) {
        return channel.receive(completion);
    }
}
