/*
 * Static helpers for a video quality display. They classify transport error messages, format
 * signed numbers, buffer seconds and rates, and map quality labels to a rank and a nominal
 * bitrate.
 */
package unnamed;

import java.util.Locale;

public final class VideoQualityUtils {

    public static boolean isTransportError(String s) {
        // The message must start with transport-error. It must also contain 0.0 MB, or one of two
        // German connection-failure phrases searched in the lowercased text.
        if (!StringParsing.startsWith(s, "transport-error", false)) return false;
        String lower = s.toLowerCase(Locale.ROOT);
        if (!StringUtil.contains(s, "0.0 MB", false) && !StringUtil.contains(lower, "konnte nicht hergestellt", false) && !StringUtil.contains(lower, "nicht erreichbar", false)) {
            return false;
        }
        // If the pattern captures a numeric group 1, the answer is whether that code is in the
        // fixed set: -1009 gives true and -1005 gives false. No match, no group or a non-numeric
        // group still counts as a transport error.
        PatternMatch match = RegexPattern.find(LadderPlanner.transportErrorPattern, s);
        if (match != null) {
            String numCode = (String) ((MatchGroups) match.groupValues()).get(1);
            if (numCode != null) {
                Integer code = StringParsing.toIntOrNull(numCode);
                if (code != null) {
                    int number = code;
                    return SetDifference.setOf(new Integer[]{-1001, -1003, -1004, -1006, -1009, -1002}).contains(number);
                }
            }
        }
        return true;
    }

    public static String formatSigned(double d) {
        String str = DecimalText.format(d, 2);
        // Zero and positive values get a leading +. For negatives, any leading - from the
        // formatter is removed and one - is added back, so exactly one minus appears.
        return d >= 0.0 ? "+" + str : "-" + StringUtil.removePrefix(str, "-");
    }

    public static String formatBuffer(Double sec) {
        // Null shows an em dash; any other value prints with one decimal and an s suffix.
        if (sec == null) return "\u2014";
        String formatted = DecimalText.format(sec, 1);
        return formatted + " s";
    }

    public static String formatRate(Double value) {
        if (value == null) return "\u2014";
        String formatted = DecimalText.format(value, 2);
        return formatted + "\u00d7";
    }

    public static Integer qualityRank(String quality) {
        // Lowercasing with Locale.ROOT makes matching case-insensitive without locale quirks, so
        // 1080P ranks 3. 576p and 480p both rank 1, and unknown labels give null.
        String key = quality.toLowerCase(Locale.ROOT);
        return switch (key) {
            case "4k", "2160p", "uhd" -> 4;
            case "1080p", "fhd" -> 3;
            case "720p", "hd" -> 2;
            case "576p" -> 1;
            case "480p", "sd" -> 1;
            default -> null;
        };
    }

    public static Double nominalBitrate(String quality) {
        // Uses the same keys as qualityRank: 4K maps to 15,000,000, and 576p and 480p both map to
        // 2,000,000. Unknown labels give null, and a null quality throws on toLowerCase.
        String key = quality.toLowerCase(Locale.ROOT);
        return switch (key) {
            case "4k", "2160p", "uhd" -> 15_000_000.0;
            case "1080p", "fhd" -> 8_000_000.0;
            case "720p", "hd" -> 4_000_000.0;
            case "576p" -> 2_000_000.0;
            case "480p", "sd" -> 2_000_000.0;
            default -> null;
        };
    }
}
