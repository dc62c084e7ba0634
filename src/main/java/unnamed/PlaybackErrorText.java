/*
 * Turns a PlaybackError into the message text for composition, reading message templates through
 * the composer. playbackErrorMessage tests the error against each kind in a fixed order and
 * returns from the first match. Kinds without arguments make a single xy1.l call, while kinds with
 * arguments open a replace group, pass their values to a jn2 call and close the group again.
 * providerRefusedDetail gives a second line only for a refused request, with its status and a
 * local clock time. Both functions take dates and times from the first locale of the Context
 * consumed from the composer, in the system time zone.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$AuthenticationFailed;
import ch.valtevia.player.playback.PlaybackError$Cancelled;
import ch.valtevia.player.playback.PlaybackError$CatchupUnavailable;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlocked;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlockedAfterNetworkChange;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitReached;
import ch.valtevia.player.playback.PlaybackError$DecoderFailure;
import ch.valtevia.player.playback.PlaybackError$NetworkTimeout;
import ch.valtevia.player.playback.PlaybackError$ProviderMaintenance;
import ch.valtevia.player.playback.PlaybackError$ProviderRefused;
import ch.valtevia.player.playback.PlaybackError$ProviderStreamBroken;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackError$StreamNotFound;
import ch.valtevia.player.playback.PlaybackError$SubscriptionExpired;
import ch.valtevia.player.playback.PlaybackError$TimeshiftCacheUnavailable;
import ch.valtevia.player.playback.PlaybackError$TooManyReconnects;
import ch.valtevia.player.playback.PlaybackError$UnsupportedFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** The text shown when playback fails, one per PlaybackError kind (moved from PlayerUtils). */
public final class PlaybackErrorText {

    /**
     * Singleton errors are matched with equals and errors that carry data with instanceof. Every
     * branch returns on its own.
     */
    public static final String playbackErrorMessage(PlaybackError error, boolean alternateText, Composer composer) {
        // Dereferences error, so a null error throws NullPointerException before any branch runs.
        error.getClass();
        if (error instanceof PlaybackError$ProviderUnreachable) {
            // Each one-call branch passes a group key distinct from every other branch, so the
            // composer keeps the groups of different error kinds apart.
            return xy1.l(composer, 1240740731, 2131689831, composer, false);
        }
        if (error.equals(PlaybackError$AuthenticationFailed.INSTANCE)) {
            return xy1.l(composer, 1240743954, 2131689814, composer, false);
        }
        if (error instanceof PlaybackError$SubscriptionExpired) {
            // The expiry branch opens its own group because it reads the composer's Context and
            // formats a date inside it.
            composer.startReplaceGroup(-191539672);
            Object[] args = new Object[1];
            // The date uses the first configured locale and the system time zone, and expiresAt is
            // read as epoch seconds.
            Locale locale = ((Context) composer.consume(qa.b)).getResources().getConfiguration().getLocales().get(0);
            // withZone is required here: an Instant has no calendar fields, and formatting it with
            // a date formatter that has no zone throws. FormatStyle.LONG spells the month out in
            // the locale's words and order.
            args[0] = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
                    .withZone(ZoneId.systemDefault())
                    .format(Instant.ofEpochSecond(((PlaybackError$SubscriptionExpired) error).expiredAtEpochSeconds));
            // The message is built before endReplaceGroup, so the Context read and the formatting
            // stay inside this branch's group.
            String message = jn2.g0(2131689813, args, composer);
            composer.endReplaceGroup();
            return message;
        }
        if (error instanceof PlaybackError$ConnectionLimitReached) {
            composer.startReplaceGroup(1240760580);
            Object[] args = new Object[2];
            PlaybackError$ConnectionLimitReached reached = (PlaybackError$ConnectionLimitReached) error;
            // active is the first format argument and max the second; for example, active 2 and
            // max 1 fill the message as 2, then 1.
            args[0] = reached.active;
            args[1] = reached.max;
            String message = jn2.g0(2131689817, args, composer);
            composer.endReplaceGroup();
            return message;
        }
        if (error.equals(PlaybackError$ConnectionLimitBlocked.INSTANCE)) {
            return xy1.l(composer, 1240764159, 2131689819, composer, false);
        }
        if (error.equals(PlaybackError$ConnectionLimitBlockedAfterNetworkChange.INSTANCE)) {
            return xy1.l(composer, 1240768428, 2131689818, composer, false);
        }
        if (error.equals(PlaybackError$ProviderStreamBroken.INSTANCE)) {
            return xy1.l(composer, 1240772189, 2131689830, composer, false);
        }
        if (error instanceof PlaybackError$ProviderMaintenance) {
            composer.startReplaceGroup(1240775555);
            // The maintenance message takes status as its only argument, passed as it stands.
            String message = jn2.g0(2131689824, new Object[]{((PlaybackError$ProviderMaintenance) error).status}, composer);
            composer.endReplaceGroup();
            return message;
        }
        if (error instanceof PlaybackError$ProviderRefused) {
            composer.startReplaceGroup(-190465584);
            int statusCode = ((PlaybackError$ProviderRefused) error).status;
            String message;
            // 401 and 403 share one message, while 407, 429 and 509 each get their own.
            if (statusCode == 401 || statusCode == 403) {
                // Each inner branch carries its own group key inside the ProviderRefused group, so
                // a different status selects a different nested group.
                message = xy1.l(composer, 1240785311, 2131689825, composer, false);
            } else if (statusCode == 407) {
                message = xy1.l(composer, 1240782562, 2131689828, composer, false);
            } else if (statusCode == 429) {
                message = xy1.l(composer, 1240790370, 2131689829, composer, false);
            } else if (statusCode == 509) {
                message = xy1.l(composer, 1240787809, 2131689826, composer, false);
            } else {
                // Only this fallback opens a nested group explicitly, because its message needs
                // the status as an argument; for example, status 500 reaches here and is passed as
                // 500.
                composer.startReplaceGroup(1240792999);
                // Any other status code is shown through one generic message that takes the number
                // as its argument.
                message = jn2.g0(2131689827, new Object[]{statusCode}, composer);
                composer.endReplaceGroup();
            }
            // Closes the ProviderRefused group after whichever inner branch ran, keeping start and
            // end calls paired on every path.
            composer.endReplaceGroup();
            return message;
        }
        if (error.equals(PlaybackError$StreamNotFound.INSTANCE)) {
            return xy1.l(composer, 1240796602, 2131689816, composer, false);
        }
        if (error instanceof PlaybackError$UnsupportedFormat) {
            // Opens the outer group before codec is read, so both inner choices nest within it.
            composer.startReplaceGroup(-189905507);
            String format = ((PlaybackError$UnsupportedFormat) error).codec;
            String message;
            // A null or empty format falls back to the message that names no format.
            if (format != null && format.length() != 0) {
                composer.startReplaceGroup(-189754816);
                message = jn2.g0(2131689836, new Object[]{format}, composer);
                composer.endReplaceGroup();
            } else {
                message = xy1.l(composer, -189840655, 2131689835, composer, false);
            }
            composer.endReplaceGroup();
            return message;
        }
        if (error instanceof PlaybackError$DecoderFailure) {
            composer.startReplaceGroup(1240809476);
            // alternateText chooses between the two decoder messages.
            String message = jn2.f0(alternateText ? 2131689820 : 2131689821, composer);
            composer.endReplaceGroup();
            return message;
        }
        if (error.equals(PlaybackError$NetworkTimeout.INSTANCE)) {
            return xy1.l(composer, 1240814766, 2131689833, composer, false);
        }
        if (error instanceof PlaybackError$TooManyReconnects) {
            composer.startReplaceGroup(1240817610);
            Object[] args = new Object[1];
            int attempts = ((PlaybackError$TooManyReconnects) error).attempts;
            args[0] = attempts;
            // attempts is passed twice, once as the count and once as the format argument.
            String message = jn2.b0(2131558403, attempts, args, composer);
            composer.endReplaceGroup();
            return message;
        }
        if (error.equals(PlaybackError$CatchupUnavailable.INSTANCE)) {
            return xy1.l(composer, 1240821233, 2131689823, composer, false);
        }
        if (error.equals(PlaybackError$TimeshiftCacheUnavailable.INSTANCE)) {
            return xy1.l(composer, 1240824316, 2131689834, composer, false);
        }
        if (error.equals(PlaybackError$Cancelled.INSTANCE)) {
            return xy1.l(composer, 1240827216, 2131689815, composer, false);
        }
        // A PlaybackError type without a branch above reaches ka1.b(), so every new type needs its
        // own branch.
        composer.startReplaceGroup(1240741627);
        composer.endReplaceGroup();
        ka1.b();
        return null;
    }

    /**
     * Anything other than ProviderRefused gives null, and the group opened above is closed before
     * returning.
     */
    public static final String providerRefusedDetail(PlaybackError error, Long timestamp, Composer composer) {
        // Throws NullPointerException on a null error, before the group is opened.
        error.getClass();
        composer.startReplaceGroup(-1599763773);
        // Casts only when the kind matches, leaving null for any other kind.
        PlaybackError$ProviderRefused refused = error instanceof PlaybackError$ProviderRefused
                ? (PlaybackError$ProviderRefused) error : null;
        if (refused == null) {
            composer.endReplaceGroup();
            return null;
        }
        Locale locale = ((Context) composer.consume(qa.b)).getResources().getConfiguration().getLocales().get(0);
        // MEDIUM gives a time of day without the date; the zone is required to read an Instant's
        // clock fields.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM).withLocale(locale)
                .withZone(ZoneId.systemDefault());
        // timestamp is in epoch milliseconds, unlike the epoch seconds used for subscription
        // expiry. A null timestamp means the current time.
        long millis = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Object[] args = new Object[2];
        // For example, a timestamp of 90_000 ms is read as 90 seconds after the epoch, then shown
        // as the local time in the system zone.
        String time = formatter.format(Instant.ofEpochMilli(millis));
        // status fills the first argument and the formatted time the second.
        args[0] = refused.status;
        args[1] = time;
        String detail = jn2.g0(2131689832, args, composer);
        composer.endReplaceGroup();
        return detail;
    }
}
