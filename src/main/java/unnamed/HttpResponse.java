package unnamed;

import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * A response's status line and headers (names in lower case), or (HttpFetch's GET) its status and
 * body, whose close ends the connection.
 */
public final class HttpResponse {
    public final int code;
    public final String reason;
    public final LinkedHashMap headers;
    public final InputStream body;

    public HttpResponse(int code, String reason, LinkedHashMap headers) {
        this.code = code;
        this.reason = reason;
        this.headers = headers;
        this.body = null;
    }

    public HttpResponse(int code, InputStream body) {
        this.code = code;
        this.reason = null;
        this.headers = null;
        this.body = body;
    }
}
