/*
 * Turns HTTP status codes and error message text into playback errors and retry decisions.
 * parseHttpStatus pulls a code out of a message, fromHttpStatus maps a code to a PlaybackError,
 * and the two predicates sort codes into gateway and retryable groups. parseStreamLengthError
 * reads the byte counts from a premature stream-end message. Every member is static, and the only
 * shared data are two constants.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlocked;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlockedAfterNetworkChange;
import ch.valtevia.player.playback.PlaybackError$ProviderMaintenance;
import ch.valtevia.player.playback.PlaybackError$ProviderRefused;
import ch.valtevia.player.playback.PlaybackError$ProviderStreamBroken;
import ch.valtevia.player.playback.PlaybackError$StreamNotFound;

import java.util.List;

public abstract class HttpErrorMapper {
    /**
     * Group 1 captures the actual byte count and group 2 the expected one.
     */
    public static final kotlin.text.Regex STREAM_LENGTH_PATTERN =
            new kotlin.text.Regex("Stream ends prematurely at (\\d+), should be (\\d+)");

    public static final List NETWORK_ERROR_MESSAGES = KtUtils.listOf(new String[]{
            "failed to resolve hostname",
            "connection timed out",
            "operation timed out",
            "connection refused",
            "network is unreachable",
            "no route to host",
            "network is down",
    });

    /**
     * Checks run in order, so 403 is a refusal before the general 4xx case and 500 is
     * StreamNotFound rather than maintenance. Any other code from 400 to 599 becomes
     * ProviderRefused, e.g. 429 gives ProviderRefused(429), and codes outside that range, such as
     * 302, give null.
     */
    public static PlaybackError fromHttpStatus(int statusCode, boolean hasNetworkChanged) {
        if (statusCode == 401 || statusCode == 403 || statusCode == 407) {
            return new PlaybackError$ProviderRefused(statusCode);
        }
        if (statusCode == 404 || statusCode == 500) {
            return PlaybackError$StreamNotFound.INSTANCE;
        }
        // The half-open range covers 520 through 527.
        if (statusCode == 502 || statusCode == 503 || statusCode == 504 || (520 <= statusCode && statusCode < 528)) {
            return new PlaybackError$ProviderMaintenance(statusCode);
        }
        if (statusCode == 458) {
            // The caller's flag decides which of the two connection-limit errors a 458 becomes.
            if (hasNetworkChanged) {
                return PlaybackError$ConnectionLimitBlockedAfterNetworkChange.INSTANCE;
            }
            return PlaybackError$ConnectionLimitBlocked.INSTANCE;
        }
        if (statusCode == 513) {
            return PlaybackError$ProviderStreamBroken.INSTANCE;
        }
        if (400 <= statusCode && statusCode < 600) {
            return new PlaybackError$ProviderRefused(statusCode);
        }
        return null;
    }

    /**
     * Keeps only the digits right after the "HTTP error " marker, 11 being that marker's length.
     * E.g. "HTTP error 503 Service" yields 503, while "HTTP error 5030" or a marker with no digits
     * after it yields null, because only exactly three digits are accepted.
     */
    public static Integer parseHttpStatus(String message) {
        int index = StringSearch.indexOfDefault(message, "HTTP error ", 0, false, 6);
        if (index < 0) {
            return null;
        }
        String digits = message.substring(index + 11);
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                digits = digits.substring(0, i);
                break;
            }
        }
        if (digits.length() == 3) {
            return StringParsing.toIntOrNull(digits);
        }
        return null;
    }

    /**
     * Unlike the maintenance group in fromHttpStatus, this group leaves out 503.
     */
    public static boolean isGatewayError(int code) {
        return code == 502 || code == 504 || 520 <= code && code < 528;
    }

    public static boolean isRetryableStatus(int code) {
        return code == 458 || code == 407 || code == 429 || code == 503;
    }

    /**
     * Returns null unless both counts parse as ints and pass the size test. E.g. "ends prematurely
     * at 1000, should be 500000" passes, since 1000 ≤ 65536, 500000 ≥ 262144 and 500000 ≥ 4000.
     */
    public static NamedColor parseStreamLengthError(String message) {
        kotlin.text.MatchResult match = STREAM_LENGTH_PATTERN.find(message, 0);
        if (match == null) {
            return null;
        }
        Integer actual = StringParsing.toIntOrNull((String) ((List) match.getGroupValues()).get(1));
        if (actual == null) {
            return null;
        }
        Integer expected = StringParsing.toIntOrNull((String) ((List) match.getGroupValues()).get(2));
        if (expected == null) {
            return null;
        }
        // Accepted only for a small actual size and an expected size at least four times larger.
        if (actual <= 65536 && expected >= 262144 && expected >= actual * 4) {
            return new NamedColor(actual, expected);
        }
        return null;
    }
}
