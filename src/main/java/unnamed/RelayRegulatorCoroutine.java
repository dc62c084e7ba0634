/*
 * Suspend actions that a player runs for a named requester, chosen by caseIndex: 0 asks the
 * connection's governor to take over, 1 asks the connection to explain its state for a renewal,
 * and any other index delegates to resyncAudio. Cases 0 and 1 return null on success or a short
 * reason string when skipped, and report either outcome as a "ladder-relay" event on the player.
 * Session work runs under session.lock, and the events gathered there are dispatched only after
 * the lock is released.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelayRegulatorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final MpvPlayer player;
    public final String name;

    public RelayRegulatorCoroutine(MpvPlayer player, String name, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.player = player;
        this.name = name;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;

        switch (caseIndex) {
            case 0:
                return ((RelayRegulatorCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((RelayRegulatorCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((RelayRegulatorCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.caseIndex) {
            case 0: {
                String s = this.name;
                return new RelayRegulatorCoroutine(this.player, s, continuation, 0);
            }
            case 1: {
                String s = this.name;
                return new RelayRegulatorCoroutine(this.player, s, continuation, 1);
            }
            default: {
                String s = this.name;
                return new RelayRegulatorCoroutine(this.player, s, continuation, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        String result = null;

        switch (caseIndex) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                MpvPlayer mpvPlayer = this.player;
                BandwidthMonitor session = mpvPlayer.connection;
                // Without an active connection nothing is attempted; the skip is reported and its
                // reason returned.
                if (session == null) {
                    mpvPlayer.emitEvent("ladder-relay", StringFormat.concat("Regler übersprungen: kein Empfänger aktiv (", this.name, ")"), null);
                    return "kein Empfänger aktiv";
                }

                String requester = this.name;
                requester.getClass();
                ArrayList collector = new ArrayList();
                // Governor and state are read together under session.lock. result stays null only
                // if the governor accepts.
                synchronized (session.lock) {
                    BitrateGovernor governor = session.catchupController;

                    if (governor == null) {
                        result = "Ratenregler aus";
                    } else {
                        StreamState2 state = session.state;
                        // The governor is asked only while the state is streaming or stalled. Any
                        // other state yields a reason naming that state in lower case, and
                        // Locale.ROOT keeps the lower-casing independent of device language.
                        if (state == StreamState2.STREAMING || state == StreamState2.STALLED) {
                            AbrController.Companion.getClass();
                            List enterGovernor = governor.enterGovernor(requester, ClockSource.now());

                            // An empty list means the governor declined, and the reason from its
                            // last decision becomes the result.
                            if (enterGovernor.isEmpty()) {
                                result = "Regler übernimmt nicht (" + governor.lastDecision.reason + ")";
                            } else {
                                session.appendChannelEvents(enterGovernor, collector);
                            }
                        } else {
                            String lowerCase = state.name().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            result = "Zustand ".concat(lowerCase);
                        }
                    }
                }
                // Dispatch happens after the synchronized block, so listeners run without holding
                // session.lock.
                session.dispatchEvents(collector);
                
                MpvPlayer reportingPlayer = this.player;
                String ladderName = this.name;
                if (result != null) {
                    reportingPlayer.emitEvent("ladder-relay", StringFormat.concat("Regler übersprungen: ", result, " (", ladderName, ")"), null);
                    return result;
                }
                reportingPlayer.emitEvent("ladder-relay", "Regler übernimmt auf Anfrage der Leiter — ".concat(ladderName), null);
                return null;

            case 1:
                MiscUtils.throwIfFailure(obj);
                MpvPlayer renewalPlayer = this.player;
                BandwidthMonitor renewalSession = renewalPlayer.connection;

                if (renewalSession == null) {
                    renewalPlayer.emitEvent("ladder-relay", StringFormat.concat("Erneuerung übersprungen: kein Empfänger aktiv (", this.name, ")"), null);
                    return "kein Empfänger aktiv";
                }

                String renewalName = this.name;
                renewalName.getClass();
                ArrayList renewalCollector = new ArrayList();
                synchronized (renewalSession.lock) {
                    // A null result from explainState is treated as success; any other value is
                    // the skip reason.
                    result = renewalSession.explainState(renewalName, renewalCollector);
                }
                renewalSession.dispatchEvents(renewalCollector);

                MpvPlayer renewalReporter = this.player;
                if (result != null) {
                    renewalReporter.emitEvent("ladder-relay", StringFormat.concat("Erneuerung übersprungen: ", result, " (", this.name, ")"), null);
                    return result;
                }

                Object[] objArr = {this.name, Double.valueOf(renewalReporter.getBufferSeconds())};
                // Locale.ROOT keeps a dot as the decimal separator; a buffer of 12.34 seconds
                // prints as 12.3.
                String format = String.format(Locale.ROOT, "Erneuerung (Block 5) auf Anfrage der Leiter — %s (Vorrat %.1f s)", Arrays.copyOf(objArr, 2));
                // The buffer size is also attached as the event's numeric value.
                renewalReporter.emitEvent("ladder-relay", format, Double.valueOf(this.player.getBufferSeconds()));
                return null;

            default:
                MiscUtils.throwIfFailure(obj);
                // resyncAudio's result is returned unchanged, and no event is emitted here.
                return this.player.resyncAudio(this.name);
        }
    }
}
