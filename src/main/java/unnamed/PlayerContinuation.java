/*
 * Coroutine body shared by several suspend lambdas, with kind picking which one runs. A
 * two-argument call goes through invokeSuspend(o, o2), which asks create for a fresh copy bound to
 * the given continuation and runs that copy's invokeSuspend. create copies first, second, third
 * and receiver according to kind. Kind 2 starts a stream recording on an MpvPlayer, and kind 3
 * stores a paired provider and syncs its channels.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingPayload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class PlayerContinuation extends AbstractSizedNode implements BinaryFunction {
    /**
     * Chooses the body and how create copies the fields; the five-argument HttpResponse
     * constructor fixes it at 5.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Not final because kind 4's create sets it after construction, to the value passed in.
     */
    public Object receiver;

    public PlayerContinuation(HttpResponse response, XtreamClient client, Transform mapper, Transform mapFn, Continuation completion) {
        super(2, completion);
        this.kind = 5;
        this.receiver = response;
        this.first = client;
        this.second = mapper;
        this.third = mapFn;
    }

    public PlayerContinuation(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Names do not follow positions here: the second argument fills second and the third fills
     * first.
     */
    public PlayerContinuation(Object receiver, String second, Object first, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invokeSuspend(Object o, Object o2) {
        // Kinds 2 and 3 return the copy's result; every other kind discards it and returns
        // UnitValue.INSTANCE.
        switch (this.kind) {
            case 0:
                ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                return ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((PlayerContinuation) create((Continuation) o2, o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each copy gets this instance's captured values, cast to the types its kind expects, with
        // completion as its continuation.
        switch (this.kind) {
            // Kinds 0 (a provider choice per channel) and 1 (a playlist host's loader and selection) are moved
            // out unchanged into the held-out PlayerContinuationCases.java: their types are not in the tree.
            case 0:
            case 1:
                throw new UnsupportedOperationException("PlayerContinuation kind " + this.kind + ": moved out (PlayerContinuationCases)");
            case 2:
                return new PlayerContinuation((MpvPlayer)this.receiver, (String)this.second, (String)this.first, (String)this.third, completion, 2);
            case 3:
                return new PlayerContinuation((ProviderStore)this.receiver, (String)this.second, (PairingPayload)this.first, (List)this.third, completion, 3);
            case 4: {
                PlayerContinuation continuation = new PlayerContinuation((ProfileEntry)this.first, (MutableProperty)this.second, (Awaitable)this.third, completion, 4);
                // Kind 4 is the only case that keeps the call's argument, storing it as receiver.
                continuation.receiver = value;
                return continuation;
            }
            default:
                return new PlayerContinuation((HttpResponse)this.receiver, (XtreamClient)this.first, (Transform)this.second, (Transform)this.third, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 3: {
                // A failed result is handed to MiscUtils.throwIfFailure before anything is
                // written.
                MiscUtils.throwIfFailure(result);
                ProviderStore store = (ProviderStore)this.receiver;
                String id = (String)this.second;
                PairingPayload payload = (PairingPayload)this.first;
                // Inserts the provider from the payload's fields under id in one write
                // transaction, then runs the channel sync in a second; the second transaction's
                // value is the result.
                store.pool.withWriteTransaction(new ProviderInsert(id, payload.displayName, payload.baseURL, payload.epgURL, payload.userAgent));
                List channels = (List)this.third;
                return store.pool.withWriteTransaction(new M3uChannelSync(id, store, channels, null, false));
            }
            case 2: {
                MiscUtils.throwIfFailure(result);
                MpvPlayer player = (MpvPlayer)this.receiver;
                // Recording needs a nonzero mpv handle and a loaded file; otherwise a
                // stream-record-fail event saying no playback is running is sent, and false is
                // returned.
                if (player.mpvHandle == 0L || !player.fileLoaded2) {
                    player.emitEvent("stream-record-fail", "Start abgelehnt: keine laufende Wiedergabe", null);
                    return Boolean.FALSE;
                } else if (player.lastStatus != null) {
                    player.emitEvent("stream-record-fail", "Start abgelehnt: Es läuft bereits ein Mitschnitt", null);
                    return Boolean.FALSE;
                } else {
                    player.lastStatus = (String)this.second;
                    player.recordBase = (String)this.first;
                    String cmd = (String)this.third;
                    // An empty third value defaults to "ts": "" becomes "ts", while "mkv" stays
                    // "mkv".
                    if (cmd.length() == 0) {
                        cmd = "ts";
                    }

                    player.lastCommand = cmd;
                    player.pendingUrls = new ArrayList<>();
                    if (!player.startRecordSegment("Start")) {
                        // Clearing lastStatus and recordBase after a failed segment start lets a
                        // later call pass the already-recording check.
                        player.lastStatus = null;
                        player.recordBase = null;
                        return Boolean.FALSE;
                    } else {
                        return Boolean.TRUE;
                    }
                }
            }
            // Kinds 0, 1, 4 and the default (a provider choice, a playlist host, a profile's cleanup, an Xtream
            // list's JSON stream) are moved out unchanged into the held-out PlayerContinuationCases.java: the
            // members and types they use are not in the tree.
            default:
                throw new UnsupportedOperationException("PlayerContinuation kind " + this.kind + ": moved out (PlayerContinuationCases)");
        }
    }
}
