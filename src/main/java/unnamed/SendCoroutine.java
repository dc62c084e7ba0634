/*
 * Runs as a two-argument suspend lambda that stores a list of items against the record held by a
 * ChannelRef, inside a write transaction on the owner's media repository pool. invoke asks create
 * for a fresh instance bound to the given continuation and scope, then runs that instance's
 * invokeSuspend with Unit. The switching value is copied unchanged into each new instance.
 * invokeSuspend completes in one call and returns an Outcome3 wrapping either Unit or the caught
 * failure.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * switching picks the target. 0 means a SeriesRecord with SwitchLambda kind 2; anything else means a
 * VodItemRecord with kind 4.
 */
public final class SendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    /**
     * Set by create on each new instance.
     */
    public Object scope;
    public final int switching;
    public final ChannelRef target;
    public final PlaybackEngine owner;

    public SendCoroutine(PlaybackEngine playbackEngine, ChannelRef channelRef, List list, Continuation continuation, int switching) {
        super(2, continuation);
        this.switching = switching;
        this.owner = playbackEngine;
        this.target = channelRef;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        int switching = this.switching;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) cont;
        // Both branches behave the same; switching only matters inside create and invokeSuspend.
        return switch (switching) {
            case 0 -> ((SendCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default -> ((SendCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        };
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return switch (this.switching) {
            case 0 -> {
                SendCoroutine coroutine = new SendCoroutine(this.owner, this.target, this.items, continuation, 0);
                coroutine.scope = obj;
                yield coroutine;
            }
            default -> {
                SendCoroutine coroutine = new SendCoroutine(this.owner, this.target, this.items, continuation, 1);
                coroutine.scope = obj;
                yield coroutine;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int switching = this.switching;
        Object unit = Unit.INSTANCE;
        List list = this.items;
        ChannelRef target = this.target;
        PlaybackEngine owner = this.owner;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (switching) {
            case 0:
                // A failure result passed in is rethrown before any work starts, outside the try.
                MiscUtils.throwIfFailure(obj);
                try {
                    MediaRepository repo = owner.services.mediaRepository;
                    SeriesRecord listener = (SeriesRecord) target.value;
                    // The getClass calls throw a NullPointerException inside the try if the
                    // repository or the target value is null, so that case also becomes a
                    // Failure2.
                    repo.getClass();
                    listener.getClass();
                    repo.pool.withWriteTransaction(new SwitchLambda(2, listener, list));
                } catch (Throwable th) {
                    unit = new Failure2(th);
                }
                return new Outcome3(unit);
            default:
                MiscUtils.throwIfFailure(obj);
                try {
                    MediaRepository repo = owner.services.mediaRepository;
                    // If the target does not hold a VodItemRecord, the ClassCastException is
                    // caught the same way.
                    VodItemRecord channel = (VodItemRecord) target.value;
                    repo.getClass();
                    channel.getClass();
                    repo.pool.withWriteTransaction(new SwitchLambda(4, channel, list));
                } catch (Throwable th) {
                    unit = new Failure2(th);
                }
                return new Outcome3(unit);
        }
    }
}
