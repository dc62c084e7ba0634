package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * PlayerContinuation's kinds 0, 1, 4 and its default, moved out unchanged (held out); PlayerContinuation is built with
 * kind 3 (a paired M3U provider's rows) and kind 2 (the shared recording's start, MpvPlayer.startRecordSegment).
 * Kind 0 (a provider choice per channel, launched by the held-out PlayerEventHandlerCases case 2, which hands it a
 * ProviderPolicy where it reads a ProviderEntry) waits for ProviderEntry and ProviderUpdate (a write whose SQL is in no
 * file); kind 1 (Compose text selection's two gesture detectors) for PlaylistHost, TaskScope, StartMode and a
 * four-argument PlaylistLoader2 (the built one is the widget update's); kind 4 for Awaitable.dispose; the default (an Xtream list's JSON
 * stream) for NumericHelpers.decodeJsonList, JsonTreeElement, ElementSequence, ResourceClosing and XtreamClient.json
 * (ReadOnlyJsonObject is built as the serialization library's copy, which the real decoder never yields; the built
 * XtreamClient.requestStream parses the whole body). Nothing in the tree but kind 0's launcher creates them.
 */
final class PlayerContinuationCases {
    static Object create(PlayerContinuation continuation, ValueSink completion, Object value) {
        switch (continuation.kind) {
            case 0: {
                PlayerContinuation copy = new PlayerContinuation((PlaybackManager)continuation.first, (String)continuation.second, (ProviderEntry)continuation.third, completion, 0);
                copy.receiver = value;
                return copy;
            }
            case 1: {
                PlayerContinuation copy = new PlayerContinuation((PlaylistHost)continuation.first, (AnimationListener)continuation.second, (SelectionState)continuation.third, completion, 1);
                copy.receiver = value;
                return copy;
            }
        }
        return null;
    }

    static Object invokeSuspend(PlayerContinuation continuation, Object result) {
        switch (continuation.kind) {
            case 0: {
                MiscUtils.throwIfFailure(result);
                PlaybackManager player = (PlaybackManager)continuation.first;
                String value = (String)continuation.second;
                ProviderEntry entry = (ProviderEntry)continuation.third;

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
                TaskScope scope = (TaskScope)continuation.receiver;
                StartMode start = StartMode.UNDISPATCHED;
                PlaylistHost host = (PlaylistHost)continuation.first;

                // Both tasks run in the receiver scope with the same start mode, and the loader is
                // launched first.
                CoroutineLauncher.launch(scope, null, start, new PlaylistLoader2(host, (AnimationListener)continuation.second, null, 0), 1);
                CoroutineLauncher.launch(scope, null, start, new PlayerTask(host, (SelectionState)continuation.third, null, 19), 1);
                return UnitValue.INSTANCE;
            }
            case 4: {
                MiscUtils.throwIfFailure(result);
                MutableProperty state = (MutableProperty)continuation.second;

                // State is cleared only while it still names this profile, so a selection made
                // since then survives. Disposal errors are ignored.
                if (Objects2.equal((String)state.getValue(), ((ProfileEntry)continuation.first).id)) {
                    state.setValue(null);
                    Awaitable pending = (Awaitable)continuation.third;

                    try {
                        Awaitable.dispose(pending);
                    } catch (Throwable e) {
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                MiscUtils.throwIfFailure(result);
                HttpResponse response = (HttpResponse)continuation.receiver;
                XtreamClient client = (XtreamClient)continuation.first;
                Transform mapper = (Transform)continuation.second;
                Transform mapFn = (Transform)continuation.third;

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
