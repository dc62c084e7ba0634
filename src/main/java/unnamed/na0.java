package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;

/** kotlinx's Channel under its R8 name (the real BufferedChannel; h30 is its subclass), as Compose's snapshotFlow (CoroutineTask case 14) waits on it: u is receive. */
public class na0 extends BufferedChannel {
    public na0(int capacity, Function1<Object, Unit> onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    public Object u(ho0 completion) {
        return receive(completion);
    }
}
