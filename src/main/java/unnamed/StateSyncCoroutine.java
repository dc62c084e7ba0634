/*
 * A suspend lambda that manages the pending Holder of a Host2. Kind 0 creates an empty Holder if
 * the host has none and launches PlayerTask kind 0 with it when the host has a channel. It then
 * stores the holder as host.pending. Any other kind wraps the pending Holder in a Buffer and
 * launches PlayerTask kind 1 with that buffer when a channel exists. It then clears host.pending.
 * invoke makes a fresh copy through create and runs its body straight away.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncCoroutine extends AbstractSizedNode implements BinaryCallback {
    public final int kind;
    public final Host2 host;

    public StateSyncCoroutine(Host2 host, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches are identical; create passes the kind on to the copy, mapping any non-zero
        // kind to 1.
        switch (this.kind) {
            case 0:
                ((StateSyncCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            default:
                ((StateSyncCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.kind) {
            case 0:
                return new StateSyncCoroutine(this.host, completion, 0);
            default:
                return new StateSyncCoroutine(this.host, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        Host2 host = this.host;
        switch (this.kind) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                // Because of the null check, a second kind-0 call while a holder is pending
                // launches nothing and keeps the existing holder.
                if (host.pending == null) {
                    Holder holder = new Holder() { };
                    Channel channel = host.channel;
                    if (channel != null) {
                        CoroutineLauncher.launch(host.scope(), null, null, new PlayerTask(channel, holder, null, 0), 3);
                    }
                    // pending is set even when the channel is null, so no task runs, but a later
                    // kind-1 call still finds a holder to wrap.
                    host.pending = holder;
                }
                return unit;
            default:
                MiscUtils.throwIfFailure(obj);
                Holder holder2 = host.pending;
                // With nothing pending this branch does nothing, so a kind-1 call without an
                // earlier kind-0 call launches no task.
                if (holder2 != null) {
                    Buffer buffer = new Buffer(holder2);
                    Channel channel2 = host.channel;
                    if (channel2 != null) {
                        CoroutineLauncher.launch(host.scope(), null, null, new PlayerTask(channel2, buffer, null, 1), 3);
                    }
                    // Clearing pending after the launch lets the next kind-0 call create a new
                    // holder.
                    host.pending = null;
                }
                return unit;
        }
    }
}
