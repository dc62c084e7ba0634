package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Locale;

/** The stream info sheet's labels: mpv's codec names as shown, and a duration in seconds as text. */
public final class ActivityMetadata {
    private ActivityMetadata() {}

    /** mpv's video codec name as shown ("hevc" → "HEVC", "h264" → "H.264"); others upper-cased. */
    public static String codecLabel(String codec) {
        switch (codec.toLowerCase(Locale.ROOT)) {
            case "h264":
                return "H.264";
            case "hevc":
            case "h265":
                return "HEVC";
            case "mpeg2video":
                return "MPEG-2";
            default:
                return codec.toUpperCase(Locale.ROOT);
        }
    }

    /** mpv's audio codec name as shown ("aac" → "AAC", "eac3" → "E-AC-3"); others upper-cased. */
    public static String audioLabel(String codec) {
        switch (codec.toLowerCase(Locale.ROOT)) {
            case "ac3":
                return "AC-3";
            case "eac3":
                return "E-AC-3";
            case "opus":
                return "Opus";
            default:
                return codec.toUpperCase(Locale.ROOT);
        }
    }

    /** Seconds as "42 s", "3 min 5 s" or "1 h 2 min" (a negative span with a leading "−"). */
    public static String formatDuration(double seconds, Composer composer) {
        long total = Math.round(Math.abs(seconds));
        String sign = seconds < 0 ? "−" : "";
        if (total < 60) {
            return sign + total + " s";
        }
        if (total < 3600) {
            return sign + (total / 60) + " min " + (total % 60) + " s";
        }
        return sign + (total / 3600) + " h " + (total % 3600 / 60) + " min";
    }
}
