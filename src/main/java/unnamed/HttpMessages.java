/*
 * Parses the first token of an HTTP request into an upper-cased method and a decoded path, and
 * builds the header block of an HTTP/1.1 response as bytes. The two static methods share no state
 * and can be called in any order.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class HttpMessages
{
    /**
     * Returns null when the iterator yields no token, or when the token has fewer than two
     * non-empty space-separated pieces; any piece after the target, such as the version, is
     * ignored. Example: a token "get /a%20b?x=1 HTTP/1.1" gives method "GET" and path "/a b".
     */
    public static HttpRequestLine parseRequestLine(String line)
    {
        TokenIterator it = new TokenIterator(line);
        String method = null;
        if (it.hasNext())
        {
            method = (String) it.next();
        }
        String token = method;
        if (token != null)
        {
            char[] chars = new char[] { ' ' };
            Iterable parts = StringUtil.split(token, chars, 0, 6);
            ArrayList<String> filtered = new ArrayList<>();
            for (Object obj : parts)
            {
                String candidate = (String) obj;
                // Dropping empty pieces means runs of spaces do not shift the method and target
                // positions.
                if (candidate.length() > 0)
                {
                    filtered.add(candidate);
                }
            }
            if (filtered.size() >= 2)
            {
                // Everything from the first '?' on is cut off before decoding, so the query string
                // never reaches the path.
                String rawPath = StringUtil.substringBefore(filtered.get(1), '?');
                Object decodedObj;
                try
                {
                    // URLDecoder also turns '+' into a space; malformed escapes such as a trailing
                    // '%' throw, and the catch then keeps the raw path.
                    decodedObj = URLDecoder.decode(rawPath, "UTF-8");
                }
                catch (Throwable throwable)
                {
                    decodedObj = new Failure2(throwable);
                }
                String path;
                if (decodedObj instanceof Failure2)
                {
                    path = rawPath;
                }
                else
                {
                    path = (String) decodedObj;
                }
                // Locale.ROOT keeps upper-casing independent of the device locale.
                String methodSafe = filtered.get(0).toUpperCase(Locale.ROOT);
                return new HttpRequestLine(
                    Objects.requireNonNull(methodSafe),
                    Objects.requireNonNull(path)
                );
            }
        }
        return null;
    }

    public static byte[] encodeResponse(String status, String contentType, long contentLength, Map headers)
    {
        ArrayList<String> lines = Objects2.mutableListOf(new String[] {
            "HTTP/1.1 " + status,
            "Content-Type: " + contentType,
            Helpers.concatLong(contentLength, "Content-Length: "),
            "Connection: close",
            "Cache-Control: no-store"
        });
        // Copying into a TreeMap emits the caller's headers sorted by name after the five fixed
        // lines, so equal maps always give the same bytes.
        TreeMap<String, String> sorted = new TreeMap<>(headers);
        for (Map.Entry entry : sorted.entrySet())
        {
            lines.add((String) entry.getKey() + ": " + (String) entry.getValue());
        }
        // Lines are joined with CRLF, and the extra CRLF pair ends the header block; no body is
        // written, and contentLength only fills the Content-Length line.
        String result = CollectionUtil.join(lines, "\r\n", null, null, null, 62) + "\r\n\r\n";
        byte[] bytes = result.getBytes(gc0.a);
        Objects.requireNonNull(bytes);
        return bytes;
    }
}
