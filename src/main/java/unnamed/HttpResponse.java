package unnamed;

import java.util.LinkedHashMap;

/** A response's status line and headers (names in lower case). */
public final class HttpResponse {
    public final int code;
    public final String reason;
    public final LinkedHashMap headers;

    public HttpResponse(int code, String reason, LinkedHashMap headers) {
        this.code = code;
        this.reason = reason;
        this.headers = headers;
    }
}
