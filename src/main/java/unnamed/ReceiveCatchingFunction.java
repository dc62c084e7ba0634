/*
 * Singleton Kotlin Function3 of arity 3, tied to h30.processResultSelectReceiveCatching. invoke
 * takes a channel, a select argument it does not use and a result. A CLOSED token is replaced with
 * a ChannelClosedToken built from channel.n(), and whatever result remains is wrapped in a new
 * tb0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveCatchingFunction extends cy1 implements kotlin.jvm.functions.Function3 {

    public static final ReceiveCatchingFunction INSTANCE = new ReceiveCatchingFunction(3, h30.class,
            "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object channelArg, Object select, Object result) {
        h30 channel = (h30) channelArg;
        // a closed channel is reported as a closed result carrying its cause
        if (result == ChannelTokens.CLOSED) {
            Throwable cause = channel.n();
            result = new ChannelClosedToken(cause);
        }
        return new tb0(result);

    }

    public ReceiveCatchingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
