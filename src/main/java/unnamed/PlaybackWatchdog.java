/*
 * Supplies the deadlines, the rebuild budget and the German status texts for watching a playback
 * engine built on mpv. The deadlines are durations made by DurationFactory and are converted
 * through Durations wherever milliseconds or seconds are needed. checkRebuildBudget decides from
 * past rebuild timestamps whether another hard rebuild may run, describeRebuild explains a stall
 * and the planned rebuild, and describeTeardown reports how tearing down the old core ended.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError$DecoderFailure;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class PlaybackWatchdog {
    public static final int NONE;
    /** Deadline for a channel switch to reach load and for a command to be answered. */
    public static final long CHANNEL_LOAD_TIMEOUT;
    /**
     * Two seconds; not read anywhere in this class.
     */
    public static final long CHECK_INTERVAL;
    /** Deadline for the engine thread to respond. */
    public static final long THREAD_STALL_TIMEOUT;
    /** Deadline for tearing down the old core. */
    public static final long TEARDOWN_TIMEOUT;
    /** Time window in which rebuilds are counted. */
    public static final long REBUILD_WINDOW;

    static {
        NONE = 0;
        CHANNEL_LOAD_TIMEOUT = DurationFactory.seconds(5);
        CHECK_INTERVAL = DurationFactory.seconds(2);
        THREAD_STALL_TIMEOUT = DurationFactory.seconds(10);
        TEARDOWN_TIMEOUT = DurationFactory.seconds(3);
        REBUILD_WINDOW = DurationFactory.seconds(60);
    }

    /** Counts the rebuilds inside the rebuild window; from three on, playback fails. */
    public static RebuildBudget checkRebuildBudget(Instant now, ArrayList rebuildTimes) {
        long window = REBUILD_WINDOW;
        // The window reaches 60 seconds back from now; a rebuild exactly at windowStart still
        // counts because isBefore is strict.
        Instant windowStart = now.minusMillis(Durations.toMillis(window));
        boolean empty = rebuildTimes.isEmpty();
        int count = 0;
        if (!empty) {
            int size = rebuildTimes.size();
            int index = 0;
            while (index < size) {
                Object time = rebuildTimes.get(index);
                index++;
                // Counts entries not before windowStart, failing on int overflow. With now at 100
                // s, times 30, 40 and 90 s give a count of 2, since only 30 lies before the start
                // at 40.
                if (!((Instant) time).isBefore(windowStart) && ++count < 0) {
                    Objects2.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Three recent rebuilds exhaust the budget, and the failure text embeds the window as
        // whole seconds, 60.
        if (count >= 3) {
            return new RebuildBudgetExhausted(new PlaybackError$DecoderFailure(StringConcat.wrapInt(
                    Durations.toInt(window, TimeUnitKind.SECONDS),
                    "Wiedergabekern h\u00e4ngt \u2014 3 Neuaufbauten in ", " s ohne Erfolg")));
        }
        // Otherwise the result is the recent count plus one, so no recent rebuild gives 1 and two
        // give 3.
        return new RebuildAllowed(++count);
    }

    /**
     * released picks the wording: the elapsed milliseconds either close a completed teardown or
     * name the deadline the old core missed, leaving it orphaned.
     */
    public static String describeTeardown(long elapsedMs, boolean released) {
        String prefix;
        String suffix;
        if (released) {
            prefix = "alter Kern abgebaut nach ";
            suffix = " ms";
        } else {
            prefix = "alter Kern reagiert nicht binnen ";
            suffix = " ms \u2014 verwaist (Thread bleibt stehen, MediaCodec-Instanz bleibt belegt)";
        }
        return StringConcat.wrapLong(elapsedMs, prefix, suffix);
    }

    /**
     * The reason depends on the cause's subtype: channel-switch and command stalls cite
     * CHANNEL_LOAD_TIMEOUT, engine-thread stalls cite THREAD_STALL_TIMEOUT, and any other subtype
     * goes to Unreachable.fail and yields null.
     */
    public static String describeRebuild(StallCause cause, int attempt, String threadName, boolean hasChannel) {
        boolean channelSwitch = cause instanceof StallCauseChannelSwitch;
        long loadTimeout = CHANNEL_LOAD_TIMEOUT;
        String reason;
        if (channelSwitch) {
            reason = String.format(Locale.ROOT,
                    "Kanalwechsel ohne load binnen %.1f s (Frist %.0f s) \u2014 Engine-Thread \u00ab%s\u00bb steckt in mpv",
                    Arrays.copyOf(new Object[]{Double.valueOf(((StallCauseChannelSwitch) cause).seconds),
                            Double.valueOf(Durations.toSeconds(loadTimeout)), threadName}, 3));
        } else if (cause instanceof StallCauseEngineThread) {
            reason = String.format(Locale.ROOT,
                    "Engine-Thread \u00ab%s\u00bb antwortet seit %.1f s nicht (Frist %.0f s) \u2014 mpv-Kern blockiert",
                    Arrays.copyOf(new Object[]{threadName, Double.valueOf(((StallCauseEngineThread) cause).seconds),
                            Double.valueOf(Durations.toSeconds(THREAD_STALL_TIMEOUT))}, 3));
        } else {
            if (!(cause instanceof StallCauseCommand)) {
                Unreachable.fail();
                return null;
            }
            Locale locale = Locale.ROOT;
            Object[] formatArgs = new Object[4];
            StallCauseCommand commandCause = (StallCauseCommand) cause;
            formatArgs[0] = commandCause.command;
            formatArgs[1] = commandCause.seconds;
            formatArgs[2] = Durations.toSeconds(loadTimeout);
            formatArgs[3] = threadName;
            reason = String.format(locale,
                    "\u00ab%s\u00bb ohne Antwort binnen %.1f s (Frist %.0f s) \u2014 Engine-Thread \u00ab%s\u00bb steckt in mpv",
                    Arrays.copyOf(formatArgs, 4));
        }
        // hasChannel only picks the closing step: repeat the channel switch, or note that there is
        // no channel to load.
        String nextStep = hasChannel ? "Kanalwechsel wiederholen" : "kein Kanal zu laden";
        int teardownSeconds = Durations.toInt(TEARDOWN_TIMEOUT, TimeUnitKind.SECONDS);
        // With attempt 2 the builder ends in 'Versuch 2/3 — alter Kern mit Frist 3', the teardown
        // deadline in whole seconds, before StringBuilders.appendAndBuild receives the rest of the
        // sentence and nextStep.
        return StringBuilders.appendAndBuild(new StringBuilder(reason).append(": harter Neuaufbau, Versuch ").append(attempt)
                .append("/3 \u2014 alter Kern mit Frist ").append(teardownSeconds), " s abbauen, neuer Kern, Surface neu, ", nextStep);
    }
}
