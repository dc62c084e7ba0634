/*
 * A coroutine body asks the player's bandwidth monitor to start a return path, described by a
 * name, a target, an attempt duration and an abort buffer level. It then reports the outcome as a
 * player event. It returns null when the path starts and a reason string when the path is skipped.
 * invoke first copies the task with the new continuation through create, so each run starts from a
 * fresh instance.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LadderRelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MpvPlayer player;
    public final String pathName;
    public final String pathTarget;
    public final double attemptSeconds;
    public final double abortBufferSeconds;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LadderRelayTask) create((Continuation) completion, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation value, Object scope) {
        return new LadderRelayTask(this.player, this.pathName, this.pathTarget, this.attemptSeconds, this.abortBufferSeconds, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work starts.
        MiscUtils.throwIfFailure(result);
        MpvPlayer mpvPlayer = this.player;
        BandwidthMonitor monitor = mpvPlayer.connection;
        String name = this.pathName;
        // Without a connection nothing is started, and the fixed reason is both reported and
        // returned.
        if (monitor == null) {
            mpvPlayer.emitEvent("ladder-relay", RequestPlan.concat3("Rückweg ", name, " übersprungen: kein Empfänger aktiv"), null);
            return "kein Empfänger aktiv";
        }
        ReturnPlan returnPlan = new ReturnPlan(name, this.pathTarget, this.attemptSeconds, this.abortBufferSeconds);
        ArrayList arrayList = new ArrayList();
        String skipReason;
        AbortHandle activeConnection;
        // The return path is started under the monitor's lock; the active connection is aborted outside of it.
        synchronized (monitor.lock) {
            // A null result means the path started; the list collects events that are dispatched
            // only after the lock is released.
            skipReason = monitor.startReturnPath(returnPlan, arrayList);
            if (skipReason == null) {
                activeConnection = monitor.activeConnection;
            } else {
                activeConnection = null;
            }
        }
        if (activeConnection != null) {
            activeConnection.abort();
        }
        // Collected events are dispatched whether or not the path started.
        monitor.dispatchEvents(arrayList);
        if (skipReason != null) {
            mpvPlayer.emitEvent("ladder-relay", StringHelpers.concat4("Rückweg ", this.pathName, " übersprungen: ", skipReason), null);
            return skipReason;
        }
        // Locale.ROOT keeps the decimal point fixed whatever the device locale. For example,
        // attemptSeconds 30 prints as "30" and an abort buffer of 2.5 prints as "2.5".
        // attemptSeconds is also sent as the event value.
        mpvPlayer.emitEvent("ladder-relay", String.format(Locale.ROOT, "Rückweg %s begonnen — Versuchsdauer %.0f s, Abbruch bei Vorrat ≤ %.1f s, Staging statt Ring (Vorrat %.1f s)", Arrays.copyOf(new Object[]{this.pathName, new Double(this.attemptSeconds), new Double(this.abortBufferSeconds), new Double(this.player.getBufferSeconds())}, 4)), new Double(this.attemptSeconds));
        return null;
    }

    public LadderRelayTask(MpvPlayer player, String pathName, String pathTarget, double attemptSeconds, double abortBufferSeconds, Continuation completion) {
        super(2, completion);
        this.player = player;
        this.pathName = pathName;
        this.pathTarget = pathTarget;
        this.attemptSeconds = attemptSeconds;
        this.abortBufferSeconds = abortBufferSeconds;
    }
}
