/*
 * Reads an HTTP response head byte by byte up to its blank line, so the body stays unread in the
 * same buffered stream for the caller. It then parses the status line and headers into an
 * HttpResponse. A head that is cut off, too large or malformed goes to Failures.fail.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/** A relay request on the wire: its socket ([first]) and the stream of its response ([second]). */
public final class RelayExchange {
    public Object first;
    public Object second;

    public HttpResponse readResponse() throws IOException {
        InputStream input = (BufferedInputStream) this.second;
        ByteArrayOutputStream headerBytes = new ByteArrayOutputStream(1024);
        // Any byte that breaks a partial CR LF CR LF match jumps back here with matched reset to
        // zero, while headerBytes keeps every byte read.
        readLoop:
        while (true) {
            // counts the bytes of a "\r\n\r\n" terminator seen so far
            int matched = 0;
            while (matched < 4) {
                int read = input.read();
                if (read < 0) {
                    throw new EOFException("Verbindung vor den Antwort-Headern beendet");
                }
                headerBytes.write(read);
                // The size is checked after each write, so the head may total 65536 bytes,
                // terminator included.
                if (headerBytes.size() <= 65536) {
                    // CR counts only at positions 0 and 2 and LF only at 1 and 3; after "200
                    // OK\r\n", matched is 2.
                    if (read == 13 && (matched == 0 || matched == 2) || read == 10 && (matched == 1 || matched == 3)) {
                        matched++;
                        continue;
                    }
                    continue readLoop;
                }
                Failures.fail("Antwort-Header \u00fcber 64 KiB");
                return null;
            }
            String headerText = headerBytes.toString(TextCharsets.HEADER.name());
            Iterable lines = StringOps.split(headerText, new String[]{"\r\n"}, 6);
            ArrayList nonEmptyLines = new ArrayList<>();
            for (Object line : lines) {
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            String statusLine = (String) ListUtils.firstOrNull(nonEmptyLines);
            if (statusLine != null) {
                List parts = StringOps.splitChars(statusLine, new char[]{' '}, 3, 2);
                // The prefix test is case-sensitive. "HTTP/1.1 302 Found" yields code 302 and
                // reason "Found", while "HTTP/1.1 204" gets an empty reason.
                if (parts.size() >= 2 && StringsKt.startsWith((String) parts.get(0), "HTTP/", false)) {
                    Integer code = StringsKt.toIntOrNull((String) parts.get(1));
                    if (code != null) {
                        int statusCode = code;
                        LinkedHashMap headers = new LinkedHashMap<>();
                        // Names are trimmed and lowercased with Locale.ROOT, giving keys such as
                        // "location". putIfAbsent keeps the first of repeated headers, and lines
                        // with no colon or a leading colon are skipped.
                        for (String line : (List<String>) ListUtils.drop(nonEmptyLines, 1)) {
                            int colon = StringOps.indexOf(line, ':', 0, 6);
                            if (colon > 0) {
                                String name = StringOps.trim(line.substring(0, colon)).toString();
                                String key = name.toLowerCase(Locale.ROOT);
                                headers.putIfAbsent(key, StringOps.trim(line.substring(colon + 1)).toString());
                            }
                        }
                        String reason = (String) (2 < parts.size() ? parts.get(2) : "");
                        return new HttpResponse(statusCode, reason, headers);
                    }
                    Failures.fail("Statuscode unlesbar: ".concat(StringOps.take(statusLine, 40)));
                    return null;
                }
                Failures.fail("keine HTTP-Antwort: ".concat(StringOps.take(statusLine, 40)));
                return null;
            }
            Failures.fail("leere Antwort");
            return null;
        }
    }

}
