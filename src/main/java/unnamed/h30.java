package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kotlinx.coroutines' BufferedChannel under its R8 name: the real channel, with its close cause as n(). */
public class h30 extends na0 {
    public h30(int capacity, Function1<Object, Unit> onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    /** closeCause. */
    public final Throwable n() {
        return getCloseCause();
    }
}
