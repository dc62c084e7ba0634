/*
 * Maps each playback failure subtype to a German, user-facing message through one instanceof chain
 * in getMessage. Most branches return fixed text; a few read fields of the concrete subtype
 * (expiry time, connection counts, HTTP status, codec, reconnect attempts) and splice them into
 * the text through small string helpers. A static lazy value is created during class
 * initialization alongside the Companion instance.
 */
package ch.valtevia.player.playback;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Lazy;
import unnamed.ch2;
import kotlin.LazyThreadSafetyMode;
import unnamed.f23;
import unnamed.Helpers;
import unnamed.Preconditions3;
import unnamed.StringHelpers;

/** UI-taugliche, nutzersprachliche Zusammenfassung der Fehlerklassen. */
public abstract class PlaybackError {
    public static final PlaybackError$Companion Companion = new PlaybackError$Companion();
    public static final Lazy lazyValue;

    static {
        f23 initializer = new f23(22);
        // PUBLICATION mode lets several threads run the initializer concurrently on first access,
        // but only the first stored result is kept and returned to every caller.
        Lazy lazy = ch2.A(LazyThreadSafetyMode.PUBLICATION, initializer);
        lazyValue = lazy;
    }

    /**
     * Each subtype gets its own instanceof test; an instance of a type without a branch falls
     * through to Preconditions3.unreachable() at the end.
     */
    public final String getMessage() {
        if (this instanceof PlaybackError$ProviderUnreachable) {
            return "Dein Anbieter ist zurzeit nicht erreichbar. Prüfe deine Internetverbindung oder versuche es später erneut.";
        }
        if (this instanceof PlaybackError$AuthenticationFailed) {
            return "Die Anmeldung beim Anbieter ist fehlgeschlagen. Prüfe Benutzername und Passwort in den Einstellungen.";
        }
        if (this instanceof PlaybackError$SubscriptionExpired) {
            // The expiry instant is formatted as day plus full German month name in the device's
            // default time zone, without a year; for example epoch second 0 in a UTC zone gives
            // "1. Januar".
            return Helpers.concatThree("Dein Zugang bei diesem Anbieter ist am ", DateTimeFormatter.ofPattern("d. MMMM", Locale.GERMAN).withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(((PlaybackError$SubscriptionExpired) this).expiredAtEpochSeconds)), " abgelaufen.");
        }
        if (this instanceof PlaybackError$ConnectionLimitReached) {
            PlaybackError$ConnectionLimitReached reached = (PlaybackError$ConnectionLimitReached) this;
            // The provider's limit (max) and the currently active count are joined with the three
            // text fragments by StringHelpers.concatWithInts.
            return StringHelpers.concatWithInts(reached.max, reached.active, "Dein Anbieter erlaubt ", " gleichzeitige Verbindungen, aktuell sind ", " aktiv. Beende eine laufende Aufnahme oder schließe die App auf einem anderen Gerät.");
        }
        if (this instanceof PlaybackError$ConnectionLimitBlocked) {
            return "Dein Anbieter lehnt die Verbindung ab: Das Verbindungslimit der Leitung ist belegt. Oft zählt die vorherige Verbindung nach einem Netzwechsel noch kurz nach — oder ein anderes Gerät streamt gerade. Warte einen Moment und verbinde dann neu.";
        }
        if (this instanceof PlaybackError$ConnectionLimitBlockedAfterNetworkChange) {
            return "Dein Netz hat gerade gewechselt, und deine vorherige Verbindung hängt beim Anbieter noch nach — er zählt sie weiter als belegt. Das löst sich meist innerhalb einer Minute von selbst. Warte kurz und verbinde dann neu.";
        }
        if (this instanceof PlaybackError$ProviderStreamBroken) {
            return "Dein Anbieter liefert für diesen Kanal gerade kein Bild. Das ist ein Serverproblem, kein Fehler von Kanalio.";
        }
        if (this instanceof PlaybackError$ProviderMaintenance) {
            return StringHelpers.concatIntString(((PlaybackError$ProviderMaintenance) this).status, "Dein Anbieter ist gerade nicht erreichbar — Wartung oder Überlast auf seiner Seite (HTTP ", "). Das ist kein Fehler von Kanalio; in ein paar Minuten geht es meist wieder.");
        }
        if (this instanceof PlaybackError$ProviderRefused) {
            int i = ((PlaybackError$ProviderRefused) this).status;
            // 401 and 403 share one message; 407 gets a longer variant that also mentions a device
            // block; 429 and 509 have their own texts; any other status, e.g. 500, falls to the
            // generic text built from the number by StringHelpers.concatIntString. Read the nested
            // ternary from the inside out: the 407 text is the last alternative.
            return (i == 401 || i == 403) ? "Dein Anbieter lehnt die Verbindung ab — vermutlich ist ein anderes Gerät mit diesem Konto aktiv." : i != 407 ? i != 429 ? i != 509 ? StringHelpers.concatIntString(i, "Dein Anbieter antwortet mit Fehler ", ".") : "Dein Anbieter hat die Bandbreite für dein Konto begrenzt." : "Zu viele Anfragen — der Anbieter bremst." : "Dein Anbieter lehnt die Verbindung ab — vermutlich ist ein anderes Gerät mit diesem Konto aktiv, oder der Zugang ist für dieses Gerät gesperrt.";
        }
        if (this instanceof PlaybackError$StreamNotFound) {
            return "Dieser Kanal ist beim Anbieter zurzeit nicht verfügbar.";
        }
        if (this instanceof PlaybackError$UnsupportedFormat) {
            String str = ((PlaybackError$UnsupportedFormat) this).codec;
            // A null or empty codec yields the generic sentence; otherwise the codec string is
            // passed to Helpers.concatThree between the opening and closing fragments.
            return (str == null || str.length() == 0) ? "Dieser Stream verwendet ein Format, das nicht abgespielt werden kann." : Helpers.concatThree("Dieser Stream verwendet ein Format, das nicht abgespielt werden kann (", str, ").");
        }
        if (this instanceof PlaybackError$DecoderFailure) {
            return "Bei der Wiedergabe ist ein Dekodierfehler aufgetreten. Der Kanal wird neu geladen.";
        }
        if (this instanceof PlaybackError$NetworkTimeout) {
            return "Der Anbieter antwortet nicht. Die Verbindung wird automatisch neu aufgebaut.";
        }
        if (this instanceof PlaybackError$TooManyReconnects) {
            // The attempt count is combined with the two fragments by
            // StringHelpers.concatIntString.
            return StringHelpers.concatIntString(((PlaybackError$TooManyReconnects) this).attempts, "Die Verbindung ist nach ", " Versuchen nicht stabil. Das deutet auf ein Problem beim Anbieter hin — versuche es später erneut.");
        }
        if (this instanceof PlaybackError$CatchupUnavailable) {
            return "Für diese Sendung bietet der Anbieter keine Aufholfunktion an.";
        }
        if (this instanceof PlaybackError$TimeshiftCacheUnavailable) {
            return "Der Timeshift-Puffer konnte nicht angelegt werden. Pause und Zurückspulen sind vorübergehend nicht verfügbar — die Wiedergabe läuft normal weiter.";
        }
        if (this instanceof PlaybackError$Cancelled) {
            return "Die Wiedergabe wurde abgebrochen.";
        }
        // Alle Fehlerarten sind oben abgedeckt.
        Preconditions3.unreachable();
        return null;
    }
}
