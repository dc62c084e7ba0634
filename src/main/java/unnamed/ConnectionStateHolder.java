/*
 * One response's details, each set once in the constructor and never changed afterwards.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The relay connection's response as its listener gets it. */
public final class ConnectionStateHolder {
    public final int status;
    public final String contentType;
    public final String host;
    public final String finalUrl;
    public final int redirects;
    public final double elapsed;
    public final boolean cloudflare;
    /**
     * The constructor assigns the caller's map, not a copy, so later changes to that map show
     * through this holder.
     */
    public final LinkedHashMap headers;

    public ConnectionStateHolder(int status, String contentType, String host, String finalUrl, int redirects,
            double elapsed, boolean cloudflare, LinkedHashMap headers) {
        this.status = status;
        this.contentType = contentType;
        this.host = host;
        this.finalUrl = finalUrl;
        this.redirects = redirects;
        this.elapsed = elapsed;
        this.cloudflare = cloudflare;
        this.headers = headers;
    }
}
