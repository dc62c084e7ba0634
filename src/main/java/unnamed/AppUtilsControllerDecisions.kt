/*
 * Asks the playback recovery controller whether an action may run, and reports notable answers.
 * decideAt holds the controller's lock while it reads the mode, evaluates the action, records
 * grants and tracks repeated vetoes. It then builds a German report line outside the lock and
 * passes it to the reporter's sink. Only DECIDE mode returns the controller's real answer; any
 * mode other than OFF and DECIDE always allows the action. decide stamps the current time, and
 * isDeciding reads the mode under the same lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.BigInteger
import java.net.HttpURLConnection
import java.time.Instant
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.lang.reflect.InvocationTargetException

/** The recovery controller's decision calls, moved out of AppUtils.kt; the controller is the journal's
 * PlaybackRecoveryController (AppGlobals.recoveryController), AppUtils.decide hands on to decideAt. */
object AppUtilsControllerDecisions {
        /**
         * The getter reads AppGlobals on every access, so a controller set or cleared later takes
         * effect on the next call.
         */
        val controller: PlaybackRecoveryController? get() = AppGlobals.recoveryController

        @JvmField
        @Volatile
        var managerState: PlaybackManagerState? = null


        /**
         * Asks the playback controller about [action]. Outside of DECIDE mode the answer is only
         * logged and the action is always allowed.
         */
        @JvmStatic
        fun decideAt(action: ControllerAction, now: Instant): ControllerDecision {
            // With no controller there is nothing to evaluate or report, so the action is approved
            // silently.
            val manager = controller ?: return ControllerDecision.approve()
            val mode: ControllerMode
            val decision: ControllerDecision
            val reporter: ControllerReporter?
            val suppressed: Boolean
            // The mode, evaluation, grant marking and veto bookkeeping share one lock so they see
            // one consistent controller state. The reporter is captured here so the report below
            // uses the same one.
            synchronized(manager.lock) {
                mode = manager.mode
                if (mode == ControllerMode.OFF) {
                    // Returning from inside synchronized releases the lock; in OFF mode nothing is
                    // evaluated or reported.
                    return ControllerDecision.approve()
                }
                decision = manager.evaluate(action, now)
                // Grants are recorded only when the answer is binding; in other modes the
                // evaluation is logged but leaves no grant behind.
                if (mode == ControllerMode.DECIDE && decision.allowed) {
                    manager.markGranted(action)
                }
                reporter = manager.reporter
                // Repeated B25 vetoes of rank-7 reloads within 60 s are not reported again.
                if (action is Reload && action.rank == 7 && !decision.allowed && decision.reason.startsWith("B25")) {
                    // The stamp moves only when a veto is reported. While vetoes keep arriving
                    // less than 60 apart, they stay suppressed against the last reported one. The
                    // first such veto, with last null, is always reported.
                    val last = manager.lastSuppressedVetoAt
                    suppressed = last != null && pa.e0(now, last) < 60.0
                    if (!suppressed) {
                        manager.lastSuppressedVetoAt = now
                    }
                } else {
                    suppressed = false
                }
            }
            val allowed = decision.allowed
            // Plain counted approvals with no wait stay silent. A suppressed veto or a missing
            // reporter also sends nothing.
            if ((!allowed || decision.waitSeconds != null || decision.finInsteadOfDisplacement || !decision.counted)
                && !suppressed && reporter != null
            ) {
                // Only DECIDE mode's answers are real; other modes report what would have been
                // vetoed.
                val eventType = if (mode == ControllerMode.DECIDE) {
                    if (allowed) "controller-answer" else "controller-veto"
                } else {
                    "controller-would-veto"
                }
                val notes = ArrayList<String>()
                val wait = decision.waitSeconds
                if (wait != null) {
                    notes.add("Wartezeit " + LogFormat.fixed(wait.toDouble(), 1) + " s")
                }
                if (decision.finInsteadOfDisplacement) {
                    notes.add("FIN statt Verdr\u00e4ngung")
                }
                if (!decision.counted) {
                    notes.add("ohne Z\u00e4hlung")
                }
                // Any action type not listed here throws NoWhenBranchMatchedException before
                // anything is emitted.
                val description = when (action) {
                    is LadderReconnect ->
                        "Leiter-Reconnect (${action.reason}, ${LogFormat.fixed(action.seconds, 1)} s)"
                    is BlockFive -> {
                        val strategy = if (action.displace) "Verdr\u00e4ngung" else "FIN"
                        val buffer = action.bufferSeconds
                        val bufferText = if (buffer != null) LogFormat.fixed(buffer.toDouble(), 1) else "?"
                        val b = action.bSeconds
                        val bText = if (b != null) LogFormat.fixed(b.toDouble(), 1) else "?"
                        "Block 5 ${action.label} ($strategy, Vorrat $bufferText s, B $bText s)"
                    }
                    is RetireDisplacement ->
                        "Verdr\u00e4ngung pensionieren (neue lieferte ${LogFormat.fixed(action.deliveredSeconds, 1)} s)"
                    RegulatorSpeed -> "Regler speed"
                    RegulatorPause -> "Regler-Halt pause"
                    JitSpeed -> "JIT speed"
                    LeadHoldPause -> "Vorlauf-Halten pause"
                    is StageFour -> {
                        val option = action.option
                        "Stufe 4 ${option.code} ${option.describe()}"
                    }
                    Healing -> "Heilung"
                    HealingDisturbance -> "Heilung: St\u00f6rung z\u00e4hlt"
                    EmergencyDescent -> "Notfall-Abstieg"
                    is Reload -> "Reload Rang ${action.rank} (${action.label})"
                    is SoftReload -> "Stufe 8 weich: weicher Reload Rang ${action.rank} (${action.label})"
                    is StageFourFallback -> {
                        val media = LogFormat.fixed(action.lastMediaSeconds, 1)
                        val sinceRestart = LogFormat.fixed(action.secondsSinceRestart, 0)
                        "Stufe 4 Ausweichweg (B36 Quelle tot: ${action.deadReconnects} tote Reconnects, letzte " +
                            "$media s Medienzeit, $sinceRestart s nach Zeitbasis-Neustart)"
                    }
                    is LadderStage -> {
                        val stage = action.stage
                        val empty = action.emptyInSeconds
                        // An unknown time to empty shows as an em dash.
                        val emptyText = if (empty != null) LogFormat.fixed(empty.toDouble(), 0) + " s" else "\u2014"
                        "Leiter Stufe ${stage.level} ${stage.name} (${action.reason}, leer in $emptyText)"
                    }
                    RewindSpecialCase -> "R\u00fcckspul-Ausnahme"
                    else -> throw NoWhenBranchMatchedException()
                }
                val answer = if (decision.allowed) "ja" else "nein"
                val extras = if (notes.isEmpty()) "" else " (" + notes.joinToString(", ") + ")"
                // For example, a vetoed, uncounted Healing with reason R gives "Heilung → nein
                // (ohne Zählung) | Grund: R".
                val message = "$description \u2192 $answer$extras | Grund: ${decision.reason}"
                // The event value encodes the answer: 1.0 allowed, 0.0 vetoed.
                val value = if (decision.allowed) 1.0 else 0.0
                reporter.sink.emit(eventType, message, value)
            }
            if (mode == ControllerMode.DECIDE) {
                // In DECIDE mode the caller gets the full decision, including its wait and flags.
                return decision
            }
            // Outside DECIDE mode the caller always proceeds, keeping only the controller's
            // reason.
            return ControllerDecision(allowed = true, reason = decision.reason)
        }

        @JvmStatic
        fun decide(action: ControllerAction): ControllerDecision {
            // The wall clock is used here; decideAt lets tests or callers pass their own time.
            val now = Instant.now()
            return decideAt(action, now)
        }
        @JvmStatic
        fun isDeciding(): Boolean {
            val manager = controller
            val mode: ControllerMode?
            if (manager != null) {
                // The mode is read under the controller's lock; with no controller the answer is
                // false.
                synchronized(manager.lock) {
                    mode = manager.mode
                }
            } else {
                mode = null
            }
            return mode == ControllerMode.DECIDE
        }
}
