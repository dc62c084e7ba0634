/*
 * Redacts sensitive details from journal lines and names the daily .jsonl journal file.
 * redactMessage tries to read a line as a JSON object. If that works it rewrites only a string
 * "msg" field; otherwise it treats the whole line as text. sanitizeText runs the caller's
 * configured regex rules first, then a fixed chain of built-in patterns, each fed the previous
 * result. Parse and conversion errors are caught as ResultFailure values and turned into null, not
 * thrown.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JournalSanitizer {

    /**
     * Shared parser and encoder for redactMessage, derived from Json.Default with extra
     * configuration.
     */
    public static final Json lenientJson = JsonKt.Json(Json.Default, new IndexedFunction(9));

    public static final Set fileExtensions;

    static {
        String[] extensions = {"jsonl", "json", "ts", "mkv", "mp4", "m3u", "m3u8", "mpd", "swift", "kt", "txt", "plist", "log", "xml", "sqlite", "db", "so", "dylib", "framework", "app", "apk", "part", "tmp", "png", "jpg", "jpeg", "webp", "gif", "srt", "vtt", "aac", "mp3", "ac3", "h264", "hevc", "storekit", "entitlements", "xcstrings"};
        // Built once at class load from the listed extension strings.
        fileExtensions = SetDifference.setOf(extensions);
    }

    // Sanitizes the "msg" field of a JSON object line; anything that is not a JSON object is sanitized as plain text.
    public static String redactMessage(String str, SanitizerConfig config) {
        Json codec = lenientJson;
        Object parsed;
        // Any parse error is caught and kept as a ResultFailure, so the line falls back to
        // plain-text sanitizing.
        try {
            parsed = codec.parseToJsonElement(str);
        } catch (Throwable th) {
            parsed = new ResultFailure(th);
        }
        String message = null;
        JsonElement element = (JsonElement) (parsed instanceof ResultFailure ? null : parsed);
        Object asObject;
        if (element != null) {
            // Valid JSON that is not an object, such as an array or a number, makes getJsonObject
            // throw, which also leads to plain-text sanitizing.
            try {
                asObject = JsonElementKt.getJsonObject(element);
            } catch (Throwable th2) {
                asObject = new ResultFailure(th2);
            }
        } else {
            asObject = null;
        }
        JsonObject jsonObject = (JsonObject) (asObject instanceof ResultFailure ? null : asObject);
        if (jsonObject == null) {
            return sanitizeText(str, config);
        }
        JsonElement messageNode = (JsonElement) jsonObject.get("msg");
        if (messageNode != null) {
            Object asPrimitive;
            try {
                asPrimitive = JsonElementKt.getJsonPrimitive(messageNode);
            } catch (Throwable th3) {
                asPrimitive = new ResultFailure(th3);
            }
            JsonPrimitive scalar = (JsonPrimitive) (asPrimitive instanceof ResultFailure ? null : asPrimitive);
            if (scalar != null) {
                // Only string values are sanitized; a number, boolean, null or nested object under
                // "msg" is kept as it is.
                if (!scalar.isString()) {
                    scalar = null;
                }
                if (scalar != null) {
                    message = scalar.getContent();
                }
            }
        }
        JsonObject result;
        if (message != null) {
            // Copying into a TreeMap sorts the keys, so fields come out alphabetically whatever
            // their input order; {"msg":"x","a":1} is written with "a" before "msg".
            TreeMap treeMap = new TreeMap(jsonObject);
            treeMap.put("msg", JsonElementKt.JsonPrimitive(sanitizeText(message, config)));
            result = new JsonObject(treeMap);
        } else {
            // Without a string message the object is still re-encoded, so it gets the same sorted
            // key order.
            result = new JsonObject(new TreeMap(jsonObject));
        }
        return codec.encodeToString((KSerializer) JsonObject.Companion.serializer(), result);
    }

    // Applies the configured rules first, then the built-in redaction patterns in order.
    public static String sanitizeText(String text, SanitizerConfig config) {
        String str = text;
        for (NamedColor rule : (List<NamedColor>) config.rules.getValue()) {
            RegexPattern pattern = (RegexPattern) rule.first;
            String replacement = (String) rule.second;
            // quoteReplacement makes '$' and '\' in the configured replacement literal, so a
            // replacement cannot refer to capture groups.
            String quoteReplacement = Matcher.quoteReplacement(replacement);
            str = pattern.replaceAll(str, quoteReplacement);
        }
        // Each built-in pass sees the previous pass's output, so text already replaced by an
        // earlier pattern is no longer there for later ones to match.
        String filePathsRedacted = RedactionPatterns.filePath.replaceEach(str, new IndexedFunction(10));
        String authorizationRedacted = RedactionPatterns.authorization.replaceEach(filePathsRedacted, new IndexedFunction(11));
        String emailRedacted = RedactionPatterns.email.replaceEach(authorizationRedacted, new IndexedFunction(12));
        // All four IP patterns produce the same ‹ip› marker.
        String ipRedacted1 = RedactionPatterns.ipPattern1.replaceAll(emailRedacted, "‹ip›");
        String ipRedacted2 = RedactionPatterns.ipPattern2.replaceAll(ipRedacted1, "‹ip›");
        String ipRedacted3 = RedactionPatterns.ipPattern3.replaceAll(ipRedacted2, "‹ip›");
        String ipRedacted4 = RedactionPatterns.ipPattern4.replaceAll(ipRedacted3, "‹ip›");
        String cgnatRedacted = RedactionPatterns.cgnatIp.replaceEach(ipRedacted4, new IndexedFunction(13));
        String hexRedacted = RedactionPatterns.hex.replaceEach(cgnatRedacted, new IndexedFunction(14));
        String objectIdRedacted = RedactionPatterns.objectId.replaceEach(hexRedacted, new IndexedFunction(15));
        return RedactionPatterns.base64Blob.replaceEach(objectIdRedacted, new IndexedFunction(16));
    }

    public static String journalFileName() {
        Instant instant = Instant.now();
        ZoneId systemDefault = ZoneId.systemDefault();
        // Uses the local date in the system default zone in ISO year-month-day form, so the name
        // stays the same all day and changes at local midnight.
        return StringBuilder_androidKt.concatThree("neverlag-journal-", DateTimeFormatter.ISO_LOCAL_DATE.format(instant.atZone(systemDefault).toLocalDate()), ".jsonl");
    }
}
