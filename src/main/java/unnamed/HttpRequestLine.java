package unnamed;

/** The first line of an HTTP request as HttpMessages.parseRequestLine reads it: the method and the decoded path. */
public final class HttpRequestLine {
    public final String method;
    public final String path;

    public HttpRequestLine(String method, String path) {
        this.method = method;
        this.path = path;
    }
}
