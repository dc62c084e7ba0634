package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Holder: the XMLTV time reader. */
public final class ParsedPayload {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** "yyyyMMddHHmmss" with an optional " +hhmm" offset (UTC without one); null if unreadable. */
    public static java.time.Instant parseInstant(String text) {
        String value = text.trim();
        try {
            LocalDateTime time = LocalDateTime.parse(value.substring(0, Math.min(14, value.length())), TIME);
            String offset = value.length() > 14 ? value.substring(14).trim() : "";
            return time.toInstant(offset.isEmpty() ? ZoneOffset.UTC : ZoneOffset.of(offset));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
