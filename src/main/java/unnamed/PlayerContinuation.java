package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.pairing.PairingPayload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One class serves six bodies chosen by kind, with default handling 5. first, second, third and
 * receiver hold different types per kind, as the casts in create show.
 */
public final class PlayerContinuation extends AbstractSizedNode implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object receiver;

    public PlayerContinuation(HttpResponse response, XtreamClient client, Transform mapper, Transform mapFn, ValueSink completion) {
        super(2, completion);
        this.kind = 5;
        this.receiver = response;
        this.first = client;
        this.second = mapper;
        this.third = mapFn;
    }

    public PlayerContinuation(Object first, Object second, Object third, ValueSink completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order is receiver, second, first, third; this differs from the field order, and
     * create relies on it.
     */
    public PlayerContinuation(Object receiver, String second, Object first, Object third, ValueSink completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invokeSuspend(Object o, Object o2) {
        // Each call builds a fresh continuation and runs it with Unit. Kinds 2 and 3 hand back the
        // body's result, while the others always return Unit.
        switch (this.kind) {
            case 0:
                ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                return ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((PlayerContinuation) create((ValueSink) o2, (TaskScope) o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final ValueSink create(ValueSink completion, Object value) {
        // Kinds 0, 1 and 4 store the passed value as receiver. Kinds 2, 3 and the default instead
        // carry over this continuation's receiver.
        switch (this.kind) {
            case 0: {
                PlayerContinuation continuation = new PlayerContinuation((PlaybackManager)this.first, (String)this.second, (ProviderEntry)this.third, completion, 0);
                continuation.receiver = value;
                return continuation;
            }
            case 1: {
                PlayerContinuation continuation = new PlayerContinuation((PlaylistHost)this.first, (AnimationListener)this.second, (SelectionState)this.third, completion, 1);
                continuation.receiver = value;
                return continuation;
            }
            case 2:
                return new PlayerContinuation((MpvPlayer)this.receiver, (String)this.second, (String)this.first, (String)this.third, completion, 2);
            case 3:
                return new PlayerContinuation((ProviderStore)this.receiver, (String)this.second, (PairingPayload)this.first, (List)this.third, completion, 3);
            case 4: {
                PlayerContinuation continuation = new PlayerContinuation((ProfileEntry)this.first, (MutableProperty)this.second, (Awaitable)this.third, completion, 4);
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
            case 0: {
                MiscUtils.throwIfFailure(result);
                PlaybackManager player = (PlaybackManager)this.first;
                String value = (String)this.second;
                ProviderEntry entry = (ProviderEntry)this.third;

                // Any failure of the write transaction is discarded, and the body still returns
                // Unit.
                try {
                    player.database.withWriteTransaction(new ProviderUpdate(0, entry.providerId, value));
                } catch (Throwable e) {
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                MiscUtils.throwIfFailure(result);
                TaskScope scope = (TaskScope)this.receiver;
                StartMode start = StartMode.UNDISPATCHED;
                PlaylistHost host = (PlaylistHost)this.first;

                // Both tasks run in the receiver scope with the same start mode, and the loader is
                // launched first.
                CoroutineLauncher.launch(scope, null, start, new PlaylistLoader2(host, (AnimationListener)this.second, null, 0), 1);
                CoroutineLauncher.launch(scope, null, start, new PlayerTask(host, (SelectionState)this.third, null, 19), 1);
                return UnitValue.INSTANCE;
            }
            case 2: {
                MiscUtils.throwIfFailure(result);
                MpvPlayer player = (MpvPlayer)this.receiver;
                // Recording is refused when there is no player handle or no loaded file, and also
                // while lastStatus shows a recording in progress.
                if (player.mpvHandle == 0L || !player.fileLoaded2) {
                    player.emitEvent("stream-record-fail", "Start abgelehnt: keine laufende Wiedergabe", null);
                    return Boolean.FALSE;
                } else if (player.lastStatus != null) {
                    player.emitEvent("stream-record-fail", "Start abgelehnt: Es läuft bereits ein Mitschnitt", null);
                    return Boolean.FALSE;
                } else {
                    player.lastStatus = (String)this.second;
                    player.lastError = (String)this.first;
                    String cmd = (String)this.third;
                    // An empty third argument falls back to "ts".
                    if (cmd.length() == 0) {
                        cmd = "ts";
                    }

                    player.lastCommand = cmd;
                    player.pendingUrls = new ArrayList<>();
                    // On a failed start, lastStatus and lastError are reset so a later start is
                    // not refused as already running.
                    if (!player.startRecordSegment("Start")) {
                        player.lastStatus = null;
                        player.lastError = null;
                        return Boolean.FALSE;
                    } else {
                        return Boolean.TRUE;
                    }
                }
            }
            case 3: {
                MiscUtils.throwIfFailure(result);
                ProviderStore store = (ProviderStore)this.receiver;
                String id = (String)this.second;
                PairingPayload payload = (PairingPayload)this.first;
                // The provider row is committed in its own transaction before the channel sync,
                // which runs in a second one and supplies the return value.
                store.pool.withWriteTransaction(new ProviderInsert(id, payload.displayName, payload.baseURL, payload.epgURL, payload.userAgent));
                List channels = (List)this.third;
                return store.pool.withWriteTransaction(new M3uChannelSync(id, store, channels, null, false));
            }
            case 4: {
                MiscUtils.throwIfFailure(result);
                MutableProperty state = (MutableProperty)this.second;

                // State is cleared only while it still names this profile, so a selection made
                // since then survives. Disposal errors are ignored.
                if (Objects2.equal((String)state.getValue(), ((ProfileEntry)this.first).id)) {
                    state.setValue(null);
                    Awaitable pending = (Awaitable)this.third;

                    try {
                        Awaitable.dispose(pending);
                    } catch (Throwable e) {
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                MiscUtils.throwIfFailure(result);
                HttpResponse response = (HttpResponse)this.receiver;
                XtreamClient client = (XtreamClient)this.first;
                Transform mapper = (Transform)this.second;
                Transform mapFn = (Transform)this.third;

                // closes the response on success as well as on failure
                try {
                    try {
                        for (Iterator iterator = ((ElementSequence)NumericHelpers.decodeJsonList(client.json, response.body, JsonTreeElement.Companion.serializer())).iterator(); iterator.hasNext();) {
                            JsonTreeElement element = (JsonTreeElement)iterator.next();
                            ReadOnlyJsonObject jsonObject;
                            // Elements that are not JSON objects are skipped. Each object goes
                            // through mapFn, and its result is passed to mapper.
                            if (element instanceof ReadOnlyJsonObject) {
                                jsonObject = (ReadOnlyJsonObject)element;
                            } else {
                                jsonObject = null;
                            }

                            if (jsonObject != null) {
                                mapper.apply2(mapFn.apply2(jsonObject));
                            }
                        }
                    } catch (CancellationException e) {
                        // Rethrown unchanged so cancellation is not reported as a server or parse
                        // error.
                        throw e;
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            String message = e.getMessage();
                            if (message == null) {
                                // A null message falls back to the exception's class name.
                                message = e.getClass().getSimpleName();
                            }

                            throw new MessageException("Server nicht erreichbar: " + message);
                        }
                        // Any other decoding or mapping failure, such as malformed JSON, is
                        // reported as an invalid response.
                        throw new InvalidResponseException();
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ResourceClosing.closeFinally(response, e);
                    }
                }

                response.close();
                return UnitValue.INSTANCE;
            }
        }
    }
}
